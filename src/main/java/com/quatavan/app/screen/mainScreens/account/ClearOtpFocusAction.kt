/*
 * Keyboard action for the OTP field that clears focus, so the soft keyboard closes; the action
 * scope is not used.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

// Provides lambda for clearing focus on submit
class ClearOtpFocusAction(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
