/*
 * Stores the id of a created payment method on the view model, in a field and in the UI state,
 * then announces success.
 */
package com.quatavan.app.viewModel

import com.quatavan.app.network.paymongo.dataobjects.CreatePaymentMethodResponseData

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CreatePaymentMethodCollector(private val viewModel: PaymongoViewModel): FlowCollector<CreatePaymentMethodResponseData> {
    override suspend fun emit(response: CreatePaymentMethodResponseData) {
        viewModel._paymentMethodId = response.data.id
        viewModel._uiState.update { oldState ->
            oldState.copy(
                paymentMethodId = response.data.id,
            )
        }
        // Emitted after the update so the event's snapshot already holds the new id.
        viewModel.event.emit(PaymongoUIEvent.CreatePaymentMethodSuccess(viewModel._uiState.value))
    }

}
