/*
 * Start action for payment-intent responses whose expression body simply returns the result of
 * onStart; no value is emitted to the collector.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.PaymentIntentResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryCreatePaymongoPaymentIntentOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<PaymentIntentResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PaymentIntentResponse>) = onStart()
}
