package com.quatavan.app.viewModel

class HomeViewModelWalletTransactionsClosure1x2(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._isLoading.postValue(false)
    }
}
