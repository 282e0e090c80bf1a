/*
 * Token request start callback that posts true to the account loading flag.
 */
package com.quatavan.app.viewModel

internal class AccountViewModelTokenResponseDataOnStart(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke(){
        viewModel._isLoading.postValue(true)
    }
}
