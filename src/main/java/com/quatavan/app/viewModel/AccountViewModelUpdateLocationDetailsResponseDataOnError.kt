/*
 * Error callback for the location details update that raises the account error flag, then posts
 * the message as a toast.
 */
package com.quatavan.app.viewModel

internal class AccountViewModelUpdateLocationDetailsResponseDataOnError(private val viewModel: AccountViewModel) : (String) -> Unit {
    override fun invoke(errorString: String){
        viewModel._hasError.postValue(true)
        viewModel._toast.postValue(errorString)
    }
}
