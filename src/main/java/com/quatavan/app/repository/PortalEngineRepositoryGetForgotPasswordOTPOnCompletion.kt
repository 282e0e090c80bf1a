package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.OtpResponseData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Completion action for forgot-password OTP responses: every invocation calls onSuccess, whether
 * the cause is null, an exception or a cancellation.
 */
internal class PortalEngineRepositoryGetForgotPasswordOTPOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<OtpResponseData>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<OtpResponseData>, cause: Throwable?) {
        onSuccess()
    }
}
