/*
 * Turns a callback into the onCompletion action of a forgot-password OTP flow.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.OtpResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class AccountsRepositoryGetForgotPasswordOTPOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<OtpResponseData>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<OtpResponseData>, cause: Throwable?) {
        // The cause is ignored, so the callback runs even when the flow fails.
        onSuccess()
    }
}
