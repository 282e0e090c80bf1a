package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

internal class SignUpScaffoldWithTopBarClosure3x1x1x1x1x11x1(
private val unitNumber: MutableState<String>
) : (String) -> Unit {
override fun invoke(value: String) {
    unitNumber.value = value
}
}
