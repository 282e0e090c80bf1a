/*
 * Keyboard action for the mobile number field that clears focus, so the soft keyboard closes; the
 * action scope is not used.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class ClearMobileNumberFocusAction(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(
        frame: KeyboardActionScope,
    ) {
        focusManager.clearFocus()
    }
}
