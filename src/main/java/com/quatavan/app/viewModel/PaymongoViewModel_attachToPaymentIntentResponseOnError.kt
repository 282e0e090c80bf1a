/*
 * On a failed attach to a payment intent, clears the LiveData loading flag, sets a fixed
 * card-provider text as the UI state's eventError, then raises _hasError.
 */
package com.quatavan.app.viewModel

import kotlinx.coroutines.flow.update

internal class PaymongoViewModel_attachToPaymentIntentResponseOnError(private val viewModel: PaymongoViewModel): (String) -> Unit {
    override fun invoke(errorMessage: String) {
        viewModel._isLoading.postValue(false)
        viewModel._uiState.update {
            it.copy(
                eventError = "Your request can not be processed. Please check with your card provider."
            )
        }
        viewModel._hasError.postValue(true)
    }
}
