/*
 * Fetches a payment intent for one session as a suspend block on a FlowCollector. invoke sends the
 * session cookie and the payment data through the repository's portal service. It emits the
 * response body on success and passes the failure message to onError on an error or exception.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import com.quatavan.app.network.portal.dataobjects.PaymentIntentData
import com.quatavan.app.network.portal.dataobjects.PaymentIntentResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryCreatePaymongoPaymentIntentClosure(
    private val sessionId: String,
    private val repository: PortalEngineRepository,
    private val paymentIntentData: PaymentIntentData,
    private val onError: (String) -> Unit,
) : suspend (FlowCollector<PaymentIntentResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<PaymentIntentResponse>) {
        val headers = HashMap<String, String>()
        // The session id goes out only as the PHPSESSID cookie, which ties the request to that
        // server session.
        headers["Cookie"] = "PHPSESSID=${sessionId}"
        val response = repository.portalEngineService.createPaymentIntent(headers, paymentIntentData)
        response.suspendOnSuccess {
            Log.d("INFO","Paymongo Payment Intent response: ${data.paymentIntentId}")
            // One value is emitted on success and none on failure, so collectors learn of failures
            // only through onError.
            collector.emit(data)
        }.onError {
            Log.d("INFO","Paymongo Payment Intent error: ${this.message()}")
            // The qualified this picks the constructor callback rather than sandwich's onError
            // extension of the same name.
            this@PortalEngineRepositoryCreatePaymongoPaymentIntentClosure.onError(this.message())
        }.onException { this@PortalEngineRepositoryCreatePaymongoPaymentIntentClosure.onError(this.message()) }
    }
}
