/*
 * Copies ip, mac and daxIp from each network configuration response into a
 * GetUserNetworkConfigurationSuccess event, the same fields that NetworkInfoResponseCollector
 * forwards for its own response type.
 */
package com.quatavan.app.viewModel

import com.quatavan.app.network.accounts.dataobjects.GetUserNetworkConfigurationResponseData

import kotlinx.coroutines.flow.FlowCollector

class UserNetworkConfigurationResponseCollector(private val viewModel: PackageViewModel) : FlowCollector<GetUserNetworkConfigurationResponseData> {
    override suspend fun emit(value: GetUserNetworkConfigurationResponseData) {
        viewModel.event.emit(
            PackageUIEvent.GetUserNetworkConfigurationSuccess(
                value.ip, value.mac,
                value.daxIp
            )
        )
    }
}
