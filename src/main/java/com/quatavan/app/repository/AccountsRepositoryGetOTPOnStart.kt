package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.OtpResponseData
import kotlinx.coroutines.flow.FlowCollector

// onStart action of the OTP flow: runs the caller's start callback.
internal class AccountsRepositoryGetOTPOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<OtpResponseData>) -> Unit {
    /**
     * Fires before any OTP response is collected, once for each new collection of the flow.
     */
    override suspend fun invoke(collector: FlowCollector<OtpResponseData>) {
        onStart()
    }
}
