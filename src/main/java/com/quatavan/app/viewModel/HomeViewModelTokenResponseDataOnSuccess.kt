/*
 * Token request success callback that posts false to the home loading flag.
 */
package com.quatavan.app.viewModel

internal class HomeViewModelTokenResponseDataOnSuccess(private val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel._isLoading.postValue(false)
    }
}
