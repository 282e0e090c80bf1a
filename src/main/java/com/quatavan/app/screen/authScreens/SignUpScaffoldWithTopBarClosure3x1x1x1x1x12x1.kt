package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

internal class SignUpScaffoldWithTopBarClosure3x1x1x1x1x12x1(
private val unitNumberSuffix: MutableState<String>
) : (String) -> Unit {
override fun invoke(value: String) {
    unitNumberSuffix.value = value
}
}
