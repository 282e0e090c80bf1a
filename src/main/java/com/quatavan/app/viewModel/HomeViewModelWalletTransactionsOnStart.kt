/*
 * Wallet transactions start callback that posts true to the home loading flag.
 */
package com.quatavan.app.viewModel

class HomeViewModelWalletTransactionsOnStart(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() {
        viewModel._isLoading.postValue(true)
    }
}
