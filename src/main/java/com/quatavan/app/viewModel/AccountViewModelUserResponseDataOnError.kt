/*
 * User request error callback that posts the message to the account view model's toast LiveData.
 */
package com.quatavan.app.viewModel

internal class AccountViewModelUserResponseDataOnError(private val viewModel: AccountViewModel) : (String) -> Unit {
    override fun invoke(errorMessage: String){
        viewModel._toast.postValue(errorMessage)
    }
}
