/*
 * Posts false to _isLoading once package activation succeeds, and changes nothing else.
 */
package com.quatavan.app.viewModel

class PackageViewModel_activatePackageResponseDataOnSuccess(private val viewModel: PackageViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._isLoading.postValue(false)
    }
}
