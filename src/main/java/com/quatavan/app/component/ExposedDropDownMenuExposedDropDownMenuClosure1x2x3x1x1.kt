package com.quatavan.app.component

import androidx.compose.runtime.MutableState

internal class ExposedDropDownMenuExposedDropDownMenuClosure1x2x3x1x1(private val expandedLocation: MutableState<Boolean>) : () -> Unit {
    override fun invoke() { expandedLocation.value = !expandedLocation.value }
}
