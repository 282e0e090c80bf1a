/*
 * Copies each Boolean emitted by the collected flow into isLoading, so both true and false pass
 * straight through.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.flow.FlowCollector

internal class TopupLoadingCollector(private val isLoading: MutableState<Boolean>) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        isLoading.value = value
    }
}
