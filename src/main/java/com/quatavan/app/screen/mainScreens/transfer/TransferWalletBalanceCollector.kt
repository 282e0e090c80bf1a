/*
 * Copies the balance from each wallet-info success event into the shared walletLoad string state
 * and ignores every other home event.
 */
package com.quatavan.app.screen.mainScreens.transfer

import androidx.compose.runtime.MutableState
import com.quatavan.app.viewModel.HomeViewModelEvent
import kotlinx.coroutines.flow.FlowCollector

/** Collector that listens for [HomeViewModelEvent.WalletInfoRequestSuccess] and updates the wallet balance state. */
internal class TransferWalletBalanceCollector(
    private val walletLoad: MutableState<String>
) : FlowCollector<HomeViewModelEvent> {
    override suspend fun emit(event: HomeViewModelEvent) {
        if (event is HomeViewModelEvent.WalletInfoRequestSuccess) {
            // Each success overwrites the previous balance, so the latest one wins.
            walletLoad.value = event.currentBalance
        }
    }
}
