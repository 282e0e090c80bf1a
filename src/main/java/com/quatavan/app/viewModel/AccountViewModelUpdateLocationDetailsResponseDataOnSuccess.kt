/*
 * Success callback for the location details update that posts false to the account loading flag.
 */
package com.quatavan.app.viewModel

internal class AccountViewModelUpdateLocationDetailsResponseDataOnSuccess(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke(){
        viewModel._isLoading.postValue(false)
    }
}
