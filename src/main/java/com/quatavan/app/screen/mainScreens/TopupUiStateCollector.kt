/*
 * Sets isLoading to true whenever an emitted UI state is loading. A non-loading state leaves the
 * flag as it is, so this collector never sets it back to false.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.runtime.MutableState

import com.quatavan.app.viewModel.PaymongoUIState

import kotlinx.coroutines.flow.FlowCollector

internal class TopupUiStateCollector(private val isLoading: MutableState<Boolean>) :
    FlowCollector<PaymongoUIState> {
    override suspend fun emit(value: PaymongoUIState) {
        if (value.isLoading) {
            isLoading.value = true
        }
    }
}
