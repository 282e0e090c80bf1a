package com.quatavan.app.viewModel

class HomeViewModelUserResponseDataClosure1x1(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._isLoading.postValue(true)
    }
}
