package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

internal class SignUpScaffoldWithTopBarClosure3x1x1x1x1x24x1x1(
private val passwordVisibility: MutableState<Boolean>
) : () -> Unit {
override fun invoke() {
    passwordVisibility.value = !passwordVisibility.value
}
}
