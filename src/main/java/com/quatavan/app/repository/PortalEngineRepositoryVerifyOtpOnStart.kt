/*
 * Start action for OTP-verify responses with an operator invoke that calls onStart and emits no
 * value.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.OtpVerifyResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryVerifyOtpOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<OtpVerifyResponseData>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<OtpVerifyResponseData>) {
            onStart()
    }
}
