/*
 * Error callback for loading all users that posts the message to the home toast LiveData.
 */
package com.quatavan.app.viewModel

internal class HomeViewModel_getAllUserOnError(private val viewModel: HomeViewModel) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        viewModel._toast.postValue(errorMessage)
    }
}
