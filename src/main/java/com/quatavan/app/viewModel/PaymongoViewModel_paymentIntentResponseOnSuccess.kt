/*
 * Sets loading to false in both the _isLoading LiveData and the isLoading field of _uiState.
 */
package com.quatavan.app.viewModel

import kotlinx.coroutines.flow.update

internal class PaymongoViewModel_paymentIntentResponseOnSuccess(private val viewModel: PaymongoViewModel): () -> Unit {
    override fun invoke() {
        viewModel._isLoading.postValue(false)
        viewModel._uiState.update {
            it.copy(isLoading = false)
        }
    }
}
