/*
 * Turns the internet check result into a UI event: true gives InternetCheckSuccess and false gives
 * InternetCheckFailed, and both branches clear the loading flag first, so loading ends whatever
 * the outcome.
 */
package com.quatavan.app.viewModel

import kotlinx.coroutines.flow.FlowCollector

class InternetCheckResultCollector(private val viewModel: PackageViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel._isLoading.postValue(false)
            viewModel.event.emit(PackageUIEvent.InternetCheckSuccess)
        } else {
            viewModel._isLoading.postValue(false)
            viewModel.event.emit(PackageUIEvent.InternetCheckFailed)
        }
    }
}
