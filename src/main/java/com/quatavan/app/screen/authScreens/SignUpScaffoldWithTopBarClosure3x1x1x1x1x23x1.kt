package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class SignUpScaffoldWithTopBarClosure3x1x1x1x1x23x1(
private val confirmPasswordErrorState: MutableState<Boolean>,
private val confirmPassword: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
override fun invoke(value: TextFieldValue) {
    if (confirmPasswordErrorState.value) {
        confirmPasswordErrorState.value = false
    }
    confirmPassword.value = value
}
}
