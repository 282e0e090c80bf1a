/*
 * Sets loading to true in both the _isLoading LiveData and the isLoading field of _uiState.
 */
package com.quatavan.app.viewModel

import kotlinx.coroutines.flow.update

internal class PaymongoViewModel_createSourceResponseOnStart(private val viewModel: PaymongoViewModel): () -> Unit {
    override fun invoke() {
        viewModel._isLoading.postValue(true)
        viewModel._uiState.update {
            it.copy(isLoading = true)
        }
    }
}
