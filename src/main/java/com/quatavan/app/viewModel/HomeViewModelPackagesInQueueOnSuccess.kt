/*
 * Packages-in-queue success callback that posts false to the home loading flag.
 */
package com.quatavan.app.viewModel

internal class HomeViewModelPackagesInQueueOnSuccess(private val viewModel: HomeViewModel) : () -> Unit {

    override fun invoke() {
        viewModel._isLoading.postValue(false)
    }
}
