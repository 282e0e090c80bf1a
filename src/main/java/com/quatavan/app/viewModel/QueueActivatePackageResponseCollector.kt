/*
 * Emits QueueActivatePackageSuccess for each QueueActivateResponseData received; the response
 * itself is discarded, so only the fact of success reaches the UI.
 */
package com.quatavan.app.viewModel

import com.quatavan.app.network.portal.dataobjects.QueueActivateResponseData

import kotlinx.coroutines.flow.FlowCollector

class QueueActivatePackageResponseCollector(private val viewModel: PackageViewModel) : FlowCollector<QueueActivateResponseData> {
    override suspend fun emit(value: QueueActivateResponseData) {
        viewModel.event.emit(PackageUIEvent.QueueActivatePackageSuccess)
    }
}
