/*
 * Runs onStart when invoked; its collector is typed for nullable OTP-verify responses and receives
 * no emissions.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.OtpVerifyResponseData

import kotlinx.coroutines.flow.FlowCollector

internal class AccountsRepositoryVerifyOtpOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<OtpVerifyResponseData?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OtpVerifyResponseData?>) {
        onStart()
    }
}
