/*
 * Success callback for the contact update that posts false to the account loading flag.
 */
package com.quatavan.app.viewModel

internal class AccountViewModelUpdateContactSuccessResponseOnSuccess(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke(){
        viewModel._isLoading.postValue(false)
    }
}
