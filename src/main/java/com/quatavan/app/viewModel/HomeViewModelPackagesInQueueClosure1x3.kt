package com.quatavan.app.viewModel

internal class HomeViewModelPackagesInQueueClosure1x3(private val viewModel: HomeViewModel) : (String) -> Unit {

    override fun invoke(errorMessage: String) {
        viewModel._requestForPackagesInQueueHasError.postValue(true)
    }
}
