/*
 * An input handler for the new-password field: each edit clears any error flag set by the submit
 * validator, then stores the edited value.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Handles password input changes.
 */
internal class SettingsSettingsScreenClosure5x2x1x1x1x1x5x1(
    private val passwordErrorState: MutableState<Boolean>,
    private val password: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(text: TextFieldValue) {
        // Clearing happens on any edit, even one that leaves the field empty.
        if (passwordErrorState.value) {
            passwordErrorState.value = false
        }
        password.value = text
    }
}
