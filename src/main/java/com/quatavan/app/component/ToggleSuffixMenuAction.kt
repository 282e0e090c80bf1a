/*
 * Flips the suffix menu's expanded flag each call, opening or closing it.
 */
package com.quatavan.app.component

import androidx.compose.runtime.MutableState

internal class ToggleSuffixMenuAction(private val expandedSuffix: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {  expandedSuffix.value = !expandedSuffix.value }
}
