/*
 * Start callback for the contact number update that posts true to the account loading flag.
 */
package com.quatavan.app.viewModel

internal class AccountViewModelUpdateContactNumberSuceessResponseOnStart(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke(){
        viewModel._isLoading.postValue(true)
    }
}
