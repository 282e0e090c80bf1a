package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

internal class SignUpScaffoldWithTopBarClosure3x1x1x1x1x14x1(
private val unitNumberErrorState: MutableState<Boolean>,
private val unitNumber: MutableState<String>
) : (String) -> Unit {
override fun invoke(value: String) {
    if (unitNumberErrorState.value) {
        unitNumberErrorState.value = false
    }
    unitNumber.value = value
}
}
