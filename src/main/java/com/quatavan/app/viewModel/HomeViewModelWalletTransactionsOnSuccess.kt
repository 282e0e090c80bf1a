/*
 * Wallet transactions success callback that posts false to the home loading flag.
 */
package com.quatavan.app.viewModel

class HomeViewModelWalletTransactionsOnSuccess(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._isLoading.postValue(false)
    }
}
