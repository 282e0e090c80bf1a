/*
 * A failed payment-intent request clears _isLoading, sets a fixed server-problem text as
 * eventError, then raises _hasError.
 */
package com.quatavan.app.viewModel

import kotlinx.coroutines.flow.update

internal class PaymongoViewModel_paymentIntentResponseOnError(private val viewModel: PaymongoViewModel): (String) -> Unit {
    override fun invoke(errorMessage: String) {
        viewModel._isLoading.postValue(false)
        viewModel._uiState.update {
            it.copy(
                eventError = "Problem with the server. Please try again later."
            )
        }
        viewModel._hasError.postValue(true)
    }
}
