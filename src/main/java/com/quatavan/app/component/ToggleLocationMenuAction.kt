/*
 * Flips the location menu's expanded flag each call, opening or closing it.
 */
package com.quatavan.app.component

import androidx.compose.runtime.MutableState

internal class ToggleLocationMenuAction(private val expandedLocation: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { expandedLocation.value = !expandedLocation.value }
}
