/*
 * Done-key action for the first name field; the scope argument is ignored and focus is simply
 * cleared.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class FirstNameClearFocusOnDone(private val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(p1: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
