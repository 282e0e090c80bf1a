/*
 * Change handler for the confirm-password input: the first edit after an error clears the error
 * flag, then every value, empty included, is stored.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ConfirmPasswordChangeHandler(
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
