/*
 * Wraps the epayments service's create-source and create-payment-intent calls in cold flows whose
 * request runs on the IO dispatcher. Each flow calls onStart before the request and emits the
 * response body only when the call succeeds. On an error or exception it passes the failure
 * message to onError instead. It calls onSuccess on completion whatever the outcome. Nothing is
 * sent until the returned flow is collected, and each collection sends a new request.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.epaymentsEngine.EpaymentsEngineService
import com.quatavan.app.network.epaymentsEngine.dataobjects.CreateSourceData
import com.quatavan.app.network.epaymentsEngine.dataobjects.CreateSourceResponse
import com.quatavan.app.network.epaymentsEngine.dataobjects.PaymentIntentData
import com.quatavan.app.network.epaymentsEngine.dataobjects.PaymentIntentResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class EpaymentsEngineRepository @Inject constructor(
    private val epaymentsEngineService: EpaymentsEngineService
) {
    init {
        Log.d("INFO", "Injecting the epayments engine repository")
    }

    fun createSource(
        createSourceData : CreateSourceData,
        onStart : () -> Unit,
        onSuccess : () -> Unit,
        onError : (String) -> Unit
    ): Flow<CreateSourceResponse?> {
        // At most one value is emitted; after a failure the collector sees an empty flow and
        // learns of the failure only through onError.
        return flow {
            val epaymentsSourceResponse = epaymentsEngineService.createSource(createSourceData)

            if(epaymentsSourceResponse is ApiResponse.Success){
                Log.d("INFO", "Epayments create response: ${epaymentsSourceResponse.data}")
                emit(epaymentsSourceResponse.data)
            }
            if(epaymentsSourceResponse is ApiResponse.Failure.Error){
                Log.d("INFO", "Epayments create error: ${epaymentsSourceResponse.message()}")
                onError(epaymentsSourceResponse.message())
            }
            // An exception failure means no HTTP response was received, so only the message is
            // passed on, without logging.
            if(epaymentsSourceResponse is ApiResponse.Failure.Exception){
                onError(epaymentsSourceResponse.message())
            }
        }.onStart { onStart() }
            .onCompletion {
                // onCompletion also fires after a failure or cancellation, so onSuccess runs even
                // after onError has been called. Because this operator sits upstream of flowOn,
                // these callbacks run on the IO dispatcher too.
                onSuccess()
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Follows the same callback and emission order as createSource, for a payment intent request.
     */
    fun createPaymongoPaymentIntent(
        paymentIntentData : PaymentIntentData,
        onStart : () -> Unit,
        onSuccess : () -> Unit,
        onError : (String) -> Unit
    ): Flow<PaymentIntentResponse?>{
        return flow {
            val paymentIntentResponse = epaymentsEngineService.createPaymentIntent(paymentIntentData)
            if(paymentIntentResponse is ApiResponse.Success){
                Log.d("INFO", "Paymongo Payment Intent response: ${paymentIntentResponse.data}")
                emit(paymentIntentResponse.data)
            }
            if(paymentIntentResponse is ApiResponse.Failure.Error){
                Log.d("INFO", "Paymongo Payment Intent error: ${paymentIntentResponse.message()}")
                onError(paymentIntentResponse.message())
            }
            if(paymentIntentResponse is ApiResponse.Failure.Exception){
                onError(paymentIntentResponse.message())
            }

        }.onStart { onStart() }
            .onCompletion {
                onSuccess()
            }
            .flowOn(Dispatchers.IO)
    }
}
