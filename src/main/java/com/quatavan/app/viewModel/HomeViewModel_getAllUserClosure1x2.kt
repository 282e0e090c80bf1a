package com.quatavan.app.viewModel

internal class HomeViewModel_getAllUserClosure1x2(private val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel._isLoading.postValue(false)
    }
}
