/*
 * Success callback for loading all users that posts false to the home loading flag.
 */
package com.quatavan.app.viewModel

internal class HomeViewModel_getAllUserOnSuccess(private val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel._isLoading.postValue(false)
    }
}
