/*
 * Error callback for the account view model that posts the message to its toast LiveData.
 */
package com.quatavan.app.viewModel

internal class AccountViewModelSuccessResponseDataOnError(private val viewModel: AccountViewModel) : (String) -> Unit {
    override fun invoke(errorString: String){
        viewModel._toast.postValue(errorString)
    }
}
