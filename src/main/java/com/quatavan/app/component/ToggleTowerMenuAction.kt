/*
 * Flips the tower menu's expanded flag each call, opening or closing it.
 */
package com.quatavan.app.component

import androidx.compose.runtime.MutableState

internal class ToggleTowerMenuAction(private val expandedTower : MutableState<Boolean>) : () -> Unit {
    override fun invoke() { expandedTower.value = !expandedTower.value }
}
