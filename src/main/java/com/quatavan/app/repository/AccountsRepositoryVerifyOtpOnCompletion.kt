/*
 * Invoking it with an OTP-verify collector and a non-null Throwable runs onSuccess for every cause
 * passed in; the collector goes unused.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.OtpVerifyResponseData

import kotlinx.coroutines.flow.FlowCollector

internal class AccountsRepositoryVerifyOtpOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<OtpVerifyResponseData>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<OtpVerifyResponseData>,
        e: Throwable
    ) {
        onSuccess()
    }
}
