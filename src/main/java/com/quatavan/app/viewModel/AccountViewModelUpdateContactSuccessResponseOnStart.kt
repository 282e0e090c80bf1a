/*
 * Start callback for the contact update that posts true to the account loading flag.
 */
package com.quatavan.app.viewModel

internal class AccountViewModelUpdateContactSuccessResponseOnStart(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke(){
        viewModel._isLoading.postValue(true)
    }
}
