/*
 * Start callback for wallet transactions that posts true to the home loading flag.
 */
package com.quatavan.app.viewModel

internal class HomeViewModel_walletTransactionsOnStart(private val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel._isLoading.postValue(true)
    }
}
