/*
 * Reports a successful packages-in-queue request by emitting one success event per received list.
 */
package com.quatavan.app.viewModel

import com.quatavan.app.network.accounts.dataobjects.PackageQueueItemResponseData

import kotlinx.coroutines.flow.FlowCollector

internal class PackagesInQueueCollector(private val viewModel: HomeViewModel) :
    FlowCollector<List<PackageQueueItemResponseData>> {
    override suspend fun emit(value: List<PackageQueueItemResponseData>) {
        // The list contents are not inspected, so an empty list also counts as success.
        viewModel.event.emit(HomeViewModelEvent.PackagesInQueueRequestSuccess)
    }
}
