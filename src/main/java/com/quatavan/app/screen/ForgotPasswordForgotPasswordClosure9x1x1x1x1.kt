package com.quatavan.app.screen

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class ForgotPasswordForgotPasswordClosure9x1x1x1x1(
    private val focusManager: FocusManager
) : (KeyboardActionScope) -> Unit{
    override fun invoke(scope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
