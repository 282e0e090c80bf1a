/*
 * Token request error callback that raises the account view model's error flag and posts the
 * message as a toast.
 */
package com.quatavan.app.viewModel

internal class AccountViewModelTokenResponseDataOnError(private val viewModel: AccountViewModel) : (String) -> Unit {
    override fun invoke(it: String){
        viewModel._hasError.postValue(true)
        viewModel._toast.postValue(it)
    }
}
