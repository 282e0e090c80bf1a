/*
 * Start callback for loading all users that posts true to the home loading flag.
 */
package com.quatavan.app.viewModel

internal class HomeViewModel_getAllUserOnStart(private val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel._isLoading.postValue(true)
    }
}
