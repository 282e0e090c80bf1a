/*
 * Reports each activation response as an ActivatePackageSuccess event; the response contents are
 * never read or forwarded.
 */
package com.quatavan.app.viewModel

import com.quatavan.app.network.portal.dataobjects.ActivatePackageResponseData

import kotlinx.coroutines.flow.FlowCollector

class ActivatePackageResponseCollector(private val viewModel: PackageViewModel) : FlowCollector<ActivatePackageResponseData> {
    override suspend fun emit(value: ActivatePackageResponseData) {
        viewModel.event.emit(PackageUIEvent.ActivatePackageSuccess)
    }
}
