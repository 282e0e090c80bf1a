/*
 * Error callback for the contact update that posts the message as a toast and raises the account
 * view model's error flag.
 */
package com.quatavan.app.viewModel

internal class AccountViewModelUpdateContactSuccessResponseOnError(private val viewModel: AccountViewModel) : (String) -> Unit {
    override fun invoke(errorMessage: String){
        viewModel._toast.postValue(errorMessage)
        viewModel._hasError.postValue(true)
    }
}
