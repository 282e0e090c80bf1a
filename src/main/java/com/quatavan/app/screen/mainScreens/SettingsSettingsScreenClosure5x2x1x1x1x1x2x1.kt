/*
 * A text-change callback for the old-password field that stores each new TextFieldValue, including
 * its selection, into the shared state.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Sets the old password in change password flow.
 */
internal class SettingsSettingsScreenClosure5x2x1x1x1x1x2x1(
    private val oldPassword: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
    override fun invoke(newOldPassword: TextFieldValue) {
        oldPassword.value = newOldPassword
    }
}
