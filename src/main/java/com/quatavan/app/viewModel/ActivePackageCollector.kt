/*
 * Turns each user-load response into one active-package event on the view model's event stream,
 * choosing success or error from the prepaid package name.
 */
package com.quatavan.app.viewModel

import com.quatavan.app.network.portal.dataobjects.GetUserLoadResponseData

import kotlinx.coroutines.flow.FlowCollector

internal class ActivePackageCollector(private val viewModel: HomeViewModel) :
    FlowCollector<GetUserLoadResponseData> {

    override suspend fun emit(value: GetUserLoadResponseData) {
        // A null or empty name such as "" gives the error event. A whitespace-only name still
        // counts as present and sends the prepaid IP address, host MAC, daxIp and package id.
        if (!value.prepaid.packageName.isNullOrEmpty()) {
            viewModel.event.emit(
                HomeViewModelEvent.ActivePackageRequestSuccess(
                    value.prepaid.ipAddress,
                    value.prepaid.hostMac,
                    value.prepaid.daxIp,
                    value.prepaid.packageId
                )
            )
        } else {
            viewModel.event.emit(HomeViewModelEvent.ActivePackageRequestError)
        }
    }
}
