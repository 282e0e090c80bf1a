/*
 * Wraps two payment-service calls, one creating a payment method and one attaching it to a payment
 * intent, as cold flows that run on the IO dispatcher. Nothing is sent until a caller collects the
 * flow. Each flow emits the response data only on success, and reports failures as a message
 * through onError instead of throwing. onStart fires before the request. onSuccess fires from
 * onCompletion, so it also runs after onError or on cancellation.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.paymongo.PaymongoEngineService
import com.quatavan.app.network.paymongo.dataobjects.AttachToPaymentIntentPostData
import com.quatavan.app.network.paymongo.dataobjects.CreatePaymentMethodPostData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * Holds only the injected service, so separate calls share no state.
 */
class PaymongoCardPaymentRepository @Inject constructor(
    private val paymongoEngineService: PaymongoEngineService
) {
    init {
        Log.d("INFO", "Injecting the prepaid engine repository")
    }

    fun createPaymentMethod(
        createPaymentMethodPostData: CreatePaymentMethodPostData,
        onStart: () -> (Unit),
        onSuccess: () -> (Unit),
        onError: (message: String) -> (Unit)
    ) = flow {
        // Suspends until the service returns an ApiResponse. On either failure nothing is emitted,
        // and the collector sees an empty flow that still completes normally.
        val response = paymongoEngineService.createPaymentMethod(createPaymentMethodPostData)

        if (response is ApiResponse.Success) {
            Log.d("INFO", "Create Payment Method response received")
            emit(response.data)
        }

        if (response is ApiResponse.Failure.Error) {
            Log.d("INFO", "Create Payment Method error: " + response.message())
            onError.invoke(response.message())
        }

        // Exception covers failures with no HTTP response, such as a dropped connection; only this
        // branch reports without logging.
        if (response is ApiResponse.Failure.Exception) {
            onError.invoke(response.message())
        }
    }.onStart { onStart.invoke() }
        .onCompletion { onSuccess.invoke() }
        .flowOn(Dispatchers.IO)

    /**
     * Same flow pattern as createPaymentMethod, with the intent id passed to the service alongside
     * the body.
     */
    fun attachToPaymentIntent(
        paymentIntentId: String,
        attachToPaymentIntentPostData: AttachToPaymentIntentPostData,
        onStart: () -> (Unit),
        onSuccess: () -> (Unit),
        onError: (message: String) -> (Unit)
    ) = flow {
        Log.d("INFO","Attaching payment method to payment intent")
        val response = paymongoEngineService.attachToPaymentIntent(paymentIntentId,attachToPaymentIntentPostData)

        if (response is ApiResponse.Success) {
            Log.d("INFO", "AttachToPaymentIntent response received")
            emit(response.data)
        }

        if (response is ApiResponse.Failure.Error) {
            Log.d("INFO", "AttachToPaymentIntent error: " + response.message())
            onError.invoke(response.message())
        }

        if (response is ApiResponse.Failure.Exception) {
            onError.invoke(response.message())
        }
    }.onStart { onStart.invoke() }
        .onCompletion { onSuccess.invoke() }
        .flowOn(Dispatchers.IO)
}
