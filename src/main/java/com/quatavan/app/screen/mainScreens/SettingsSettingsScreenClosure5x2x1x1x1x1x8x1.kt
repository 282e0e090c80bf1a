/*
 * An edit handler for the confirm-password field that drops that field's error flag before storing
 * the new value, so the error disappears once the user edits.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Handles confirm password input changes.
 */
internal class SettingsSettingsScreenClosure5x2x1x1x1x1x8x1(
    private val confirmPasswordErrorState: MutableState<Boolean>,
    private val confirmPassword: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(text: TextFieldValue) {
        if (confirmPasswordErrorState.value) {
            confirmPasswordErrorState.value = false
        }
        // After a mismatch, the other field's error flag stays set until that field is edited too.
        confirmPassword.value = text
    }
}
