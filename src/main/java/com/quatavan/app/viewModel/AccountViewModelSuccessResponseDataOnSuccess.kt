/*
 * Success callback that posts false to the account view model's loading flag.
 */
package com.quatavan.app.viewModel

internal class AccountViewModelSuccessResponseDataOnSuccess(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke(){
        viewModel._isLoading.postValue(false)
    }
}
