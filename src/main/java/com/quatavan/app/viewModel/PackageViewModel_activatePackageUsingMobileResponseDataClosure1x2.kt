package com.quatavan.app.viewModel

class PackageViewModel_activatePackageUsingMobileResponseDataClosure1x2(private val viewModel: PackageViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._isLoading.postValue(false)
    }
}
