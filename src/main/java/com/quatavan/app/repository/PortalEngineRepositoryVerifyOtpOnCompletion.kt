/*
 * Completion action for OTP-verify responses taking a nullable cause; onSuccess runs whenever it
 * is invoked and the collector is unused.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.OtpVerifyResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryVerifyOtpOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<OtpVerifyResponseData>, Throwable?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<OtpVerifyResponseData>, e: Throwable?) {
        onSuccess()
    }
}
