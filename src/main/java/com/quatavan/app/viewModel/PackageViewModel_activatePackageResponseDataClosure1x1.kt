package com.quatavan.app.viewModel

class PackageViewModel_activatePackageResponseDataClosure1x1(private val viewModel: PackageViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._isLoading.postValue(true)
    }
}
