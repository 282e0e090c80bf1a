package com.quatavan.app.component

import androidx.compose.runtime.MutableState

internal class ExposedDropDownMenuExposedDropDownMenuClosure1x13x3x1x1(private val expandedSuffix: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {  expandedSuffix.value = !expandedSuffix.value }
}
