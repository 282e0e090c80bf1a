/*
 * On a failed package activation, stops loading, writes a fixed purchase-failure text into the UI
 * state, posts the given message and raises _activatePackageHasError.
 */
package com.quatavan.app.viewModel

import kotlinx.coroutines.flow.update

class PackageViewModel_activatePackageResponseDataOnError(private val viewModel: PackageViewModel) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        viewModel._isLoading.postValue(false)
        // The fixed text fills the first constructor property of the UI state, and the other
        // properties are copied unchanged.
        viewModel._uiState.update { it.copy("Your request to buy package failed.") }
        viewModel._errorMessage.postValue(errorMessage)
        viewModel._activatePackageHasError.postValue(true)
    }
}
