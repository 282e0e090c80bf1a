/*
 * Token request error callback that raises the home error flag and posts the message as a toast.
 */
package com.quatavan.app.viewModel

class HomeViewModelTokenResponseDataOnError(private val viewModel: HomeViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel._hasError.postValue(true)
        viewModel._toast.postValue(it)
    }
}
