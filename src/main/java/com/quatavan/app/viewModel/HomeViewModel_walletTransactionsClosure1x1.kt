package com.quatavan.app.viewModel

internal class HomeViewModel_walletTransactionsClosure1x1(private val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel._isLoading.postValue(true)
    }
}
