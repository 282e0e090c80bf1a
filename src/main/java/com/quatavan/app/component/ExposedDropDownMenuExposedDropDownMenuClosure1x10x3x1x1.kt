package com.quatavan.app.component

import androidx.compose.runtime.MutableState

internal class ExposedDropDownMenuExposedDropDownMenuClosure1x10x3x1x1(private val expandedUnit : MutableState<Boolean>) : () -> Unit
{
    override fun invoke() { expandedUnit.value = !expandedUnit.value }
}
