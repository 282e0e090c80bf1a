/*
 * Completion action for payment-intent responses; the expression body returns the Unit from
 * onSuccess, which runs for every cause, null or non-null.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.PaymentIntentResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryCreatePaymongoPaymentIntentOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<PaymentIntentResponse>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PaymentIntentResponse>, cause: Throwable?) = onSuccess()
}
