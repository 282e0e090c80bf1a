/*
 * Success callback for the email update that posts false to the account loading flag.
 */
package com.quatavan.app.viewModel

internal class AccountViewModelUpdateEmailSuccessResponseDataOnSuccess(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke(){
        viewModel._isLoading.postValue(false)
    }
}
