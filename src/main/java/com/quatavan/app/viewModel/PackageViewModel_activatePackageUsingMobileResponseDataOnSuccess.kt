/*
 * Posts false to _isLoading when activation by mobile number succeeds.
 */
package com.quatavan.app.viewModel

class PackageViewModel_activatePackageUsingMobileResponseDataOnSuccess(private val viewModel: PackageViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._isLoading.postValue(false)
    }
}
