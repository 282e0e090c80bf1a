/*
 * Turns a callback into the onStart action of a forgot-password OTP flow.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.OtpResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class AccountsRepositoryGetForgotPasswordOTPOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<OtpResponseData>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<OtpResponseData>) {
        // Runs once per collection, before any value arrives, and emits nothing.
        onStart()
    }
}
