package com.quatavan.app.component

import androidx.compose.runtime.MutableState

internal class ExposedDropDownMenuExposedDropDownMenuClosure1x4x3x1x1(private val expandedTower : MutableState<Boolean>) : () -> Unit {
    override fun invoke() { expandedTower.value = !expandedTower.value }
}
