/*
 * Emits the packages-in-queue error event for each true flag; false values produce nothing.
 */
package com.quatavan.app.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class PackagesInQueueErrorCollector(private val viewModel: HomeViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            viewModel.event.emit(HomeViewModelEvent.PackagesInQueueRequestError)
        }
    }
}
