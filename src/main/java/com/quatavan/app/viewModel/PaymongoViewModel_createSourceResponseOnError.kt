/*
 * A failed source creation clears _isLoading, copies the given message into the UI state's
 * eventError and raises _hasError.
 */
package com.quatavan.app.viewModel

import kotlinx.coroutines.flow.update

internal class PaymongoViewModel_createSourceResponseOnError(private val viewModel: PaymongoViewModel): (String) -> Unit {
    override fun invoke(errorMessage: String) {
        viewModel._isLoading.postValue(false)
        viewModel._uiState.update {
            // The text stored here is the errorMessage passed in, not a fixed sentence.
            it.copy(eventError = errorMessage)
        }
        viewModel._hasError.postValue(true)
    }
}
