/*
 * Each call flips the shared floor-menu expanded flag, opening a closed menu or closing an open
 * one.
 */
package com.quatavan.app.component

import androidx.compose.runtime.MutableState

// Toggles the floor menu open/closed.
internal class ToggleFloorMenuAction(
    val expandedFloorState: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expandedFloorState.value = !expandedFloorState.value
    }
}
