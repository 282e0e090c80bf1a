/*
 * Every BuyPackageResponseData received becomes a QueueRequestSuccess event; none of the response
 * fields are passed on.
 */
package com.quatavan.app.viewModel

import com.quatavan.app.network.portal.dataobjects.BuyPackageResponseData

import kotlinx.coroutines.flow.FlowCollector

class QueuePackageResponseCollector(private val viewModel: PackageViewModel) : FlowCollector<BuyPackageResponseData> {
    override suspend fun emit(value: BuyPackageResponseData) {
        viewModel.event.emit(PackageUIEvent.QueueRequestSuccess)
    }
}
