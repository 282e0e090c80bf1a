/*
 * Forwards the ip, mac and daxIp fields of each network info response to the UI, in that order,
 * inside a Get_Ip_Mac_Dax_Success event.
 */
package com.quatavan.app.viewModel

import com.quatavan.app.network.accounts.dataobjects.GetIpMacResponseData

import kotlinx.coroutines.flow.FlowCollector

class NetworkInfoResponseCollector(private val viewModel: PackageViewModel) : FlowCollector<GetIpMacResponseData> {
    override suspend fun emit(value: GetIpMacResponseData) {
        viewModel.event.emit(
            PackageUIEvent.Get_Ip_Mac_Dax_Success(
                value.ip, value.mac,
                value.daxIp
            )
        )
    }
}
