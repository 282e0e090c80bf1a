/*
 * Forwards each user-load response as a wallet success event carrying only the wallet's current
 * balance. The prepaid fields of the same response type are read by ActivePackageCollector.
 */
package com.quatavan.app.viewModel

import com.quatavan.app.network.portal.dataobjects.GetUserLoadResponseData

import kotlinx.coroutines.flow.FlowCollector

internal class WalletInfoResponseCollector(private val viewModel: HomeViewModel) :
    FlowCollector<GetUserLoadResponseData> {

    override suspend fun emit(value: GetUserLoadResponseData) {
        viewModel.event.emit(
            HomeViewModelEvent.WalletInfoRequestSuccess(
                value.wallet.currentBalance
            )
        )
    }
}
