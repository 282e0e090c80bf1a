package com.quatavan.app.viewModel

import com.quatavan.app.network.accounts.dataobjects.PackageQueueItemResponseData

import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelClosure2x1(private val viewModel: HomeViewModel) :
    FlowCollector<List<PackageQueueItemResponseData>> {
    override suspend fun emit(value: List<PackageQueueItemResponseData>) {
        viewModel.event.emit(HomeViewModelEvent.PackagesInQueueRequestSuccess)
    }
}
