/*
 * Keeps the client key from a payment intent response on the view model, derives the intent id
 * from it, stores both in the UI state and emits success.
 */
package com.quatavan.app.viewModel

import android.util.Log

import com.quatavan.app.network.portal.dataobjects.PaymentIntentResponse

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PaymentIntentResponseCollector(private val viewModel: PaymongoViewModel): FlowCollector<PaymentIntentResponse> {
    override suspend fun emit(response: PaymentIntentResponse) {
        viewModel._clientKey = response.key
        Log.d("INFO", "Payment intent response received")

        // the payment intent id is the first two "_"-separated parts of the client key
        val keys = response.key.split("_")
        // For example "pi_abc_client_xyz" splits into four parts and yields "pi_abc"; a key with
        // no underscore gives one part, so keys[1] throws.
        viewModel._paymentIntentId = keys[0] + "_" + keys[1]
        viewModel._uiState.update { oldState ->
            oldState.copy(
                paymentIntentId = viewModel._paymentIntentId,
                clientKey = response.key
            )
        }
        viewModel.event.emit(PaymongoUIEvent.CreatePaymentIntentSuccess(viewModel._uiState.value))

    }
}
