/*
 * Handles edits of the new-password field: it clears the password error flag, if set, before
 * storing the typed value.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class NewPasswordChangeHandler(
    private val passwordErrorState: MutableState<Boolean>,
    private val password: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        // Skips the write when the flag is already false.
        if (passwordErrorState.value) {
            passwordErrorState.value = false
        }
        password.value = newValue
    }
}
