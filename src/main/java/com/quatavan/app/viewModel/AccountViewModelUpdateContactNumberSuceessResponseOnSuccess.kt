/*
 * Success callback for the contact number update that posts false to the account loading flag.
 */
package com.quatavan.app.viewModel

internal class AccountViewModelUpdateContactNumberSuceessResponseOnSuccess(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke(){
        viewModel._isLoading.postValue(false)
    }
}
