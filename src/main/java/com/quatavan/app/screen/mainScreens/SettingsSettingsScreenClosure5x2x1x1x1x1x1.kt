package com.quatavan.app.screen.mainScreens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

/**
 * Clears focus on the keyboard action of the old password field.
 */
internal class SettingsSettingsScreenClosure5x2x1x1x1x1x1(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit {
    override fun invoke(keyboardActionScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
