/*
 * Keyboard action callback that clears focus through the held focus manager each time it fires.
 * The action scope receiver is not used.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class OTPVerificationClearFocusOnDone(private val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(receiver: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
