/*
 * Collects home events and, on a user info success, stores the first name and subscriber id into
 * shared state.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.runtime.MutableState

import com.quatavan.app.viewModel.HomeViewModelEvent

import kotlinx.coroutines.flow.FlowCollector

class WalletInfoCollector(
    private val firstNameState: MutableState<String>,
    private val subscriberIdState: MutableState<Int>
) : FlowCollector<HomeViewModelEvent> {
    override suspend fun emit(value: HomeViewModelEvent) {
        when (value) {
            is HomeViewModelEvent.GetUserInfoSuccess -> {
                firstNameState.value = value.firstName
                // The subscriber id is converted with toInt to fit the Int state.
                subscriberIdState.value = value.subscriberId.toInt()
            }

            else -> {}
        }
    }
}
