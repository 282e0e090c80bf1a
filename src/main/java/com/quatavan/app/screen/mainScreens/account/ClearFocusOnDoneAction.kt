/*
 * Keyboard action callback that removes focus from the current field through the given
 * FocusManager and ignores the keyboard scope it receives.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class ClearFocusOnDoneAction(private val focusManager: FocusManager):(KeyboardActionScope)->Unit {
    override fun invoke(keyBoardScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
