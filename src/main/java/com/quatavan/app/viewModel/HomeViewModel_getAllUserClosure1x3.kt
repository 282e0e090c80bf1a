package com.quatavan.app.viewModel

internal class HomeViewModel_getAllUserClosure1x3(private val viewModel: HomeViewModel) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        viewModel._toast.postValue(errorMessage)
    }
}
