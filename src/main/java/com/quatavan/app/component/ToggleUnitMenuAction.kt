/*
 * Flips the unit menu's expanded flag each call, opening or closing it.
 */
package com.quatavan.app.component

import androidx.compose.runtime.MutableState

internal class ToggleUnitMenuAction(private val expandedUnit : MutableState<Boolean>) : () -> Unit
{
    override fun invoke() { expandedUnit.value = !expandedUnit.value }
}
