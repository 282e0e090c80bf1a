/*
 * When activation by mobile fails, clears the loading flag, raises
 * _activatePackageUsingMobileApiHasError and posts the error message.
 */
package com.quatavan.app.viewModel

class PackageViewModel_activatePackageUsingMobileResponseDataOnError(private val viewModel: PackageViewModel) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        viewModel._isLoading.postValue(false)
        viewModel._activatePackageUsingMobileApiHasError.postValue(true)
        viewModel._errorMessage.postValue(errorMessage)
    }
}
