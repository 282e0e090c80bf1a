/*
 * Emits the active-package error event whenever the flag is false and logs it. True values produce
 * no event.
 */
package com.quatavan.app.viewModel

import android.util.Log

import kotlinx.coroutines.flow.FlowCollector

internal class HasActivePackageCollector(private val viewModel: HomeViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            Log.d("INFO", "hasActivePackage is false")
            viewModel.event.emit(HomeViewModelEvent.ActivePackageRequestError)
        }
    }
}
