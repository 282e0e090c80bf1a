/*
 * Collects home events and copies the balance text from a successful wallet info request into
 * shared state; other events leave it unchanged.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.runtime.MutableState

import com.quatavan.app.viewModel.HomeViewModelEvent

import kotlinx.coroutines.flow.FlowCollector

class WalletBalanceCollector(private val walletLoad: MutableState<String>) :
        FlowCollector<HomeViewModelEvent> {
    override suspend fun emit(value: HomeViewModelEvent) {
        when (value) {
            is HomeViewModelEvent.WalletInfoRequestSuccess -> {
                walletLoad.value = value.currentBalance
            }

            else -> {}
        }
    }
}
