/*
 * Acts as the keyboard Done action for the signup email field. It ignores the action scope and
 * only clears focus from the current field.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class EmailAddressSignupClearFocusOnDone(focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
    private val focusManager: FocusManager
    override fun invoke(it: KeyboardActionScope) {
        focusManager.clearFocus()
    }
    init {
        this.focusManager = focusManager
    }
}
