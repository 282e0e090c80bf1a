/*
 * Posts true to the packages-in-queue error flag; the error message itself is not used.
 */
package com.quatavan.app.viewModel

internal class HomeViewModelPackagesInQueueOnError(private val viewModel: HomeViewModel) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        viewModel._requestForPackagesInQueueHasError.postValue(true)
    }
}
