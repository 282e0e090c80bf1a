/*
 * Error callback for wallet transactions that posts only the message to the home toast LiveData.
 */
package com.quatavan.app.viewModel

internal class HomeViewModel_walletTransactionsOnError(private val viewModel: HomeViewModel) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        viewModel._toast.postValue(errorMessage)
    }
}
