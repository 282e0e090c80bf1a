/*
 * Token request success callback that posts false to the account loading flag.
 */
package com.quatavan.app.viewModel

internal class AccountViewModelTokenResponseDataOnSuccess(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke(){
        viewModel._isLoading.postValue(false)
    }
}
