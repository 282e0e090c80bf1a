package com.quatavan.app.viewModel

class HomeViewModelWalletTransactionsClosure1x3(private val viewModel: HomeViewModel) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        viewModel._toast.postValue(errorMessage)
    }
}
