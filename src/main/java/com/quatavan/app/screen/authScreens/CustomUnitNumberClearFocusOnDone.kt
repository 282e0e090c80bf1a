/*
 * Keyboard Done action for the custom unit field; it ignores the scope and only clears focus from
 * the focused field.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class CustomUnitNumberClearFocusOnDone(private val focusManager: FocusManager) : (KeyboardActionScope) -> Unit {
override fun invoke(scope: KeyboardActionScope) {
    focusManager.clearFocus()
}
}
