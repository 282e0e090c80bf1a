/*
 * User request error callback that posts the message to the home toast LiveData.
 */
package com.quatavan.app.viewModel

class HomeViewModelUserResponseDataOnError(private val viewModel: HomeViewModel) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        viewModel._toast.postValue(errorMessage)
    }
}
