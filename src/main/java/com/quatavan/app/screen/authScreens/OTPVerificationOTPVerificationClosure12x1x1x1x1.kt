package com.quatavan.app.screen.authScreens

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class OTPVerificationOTPVerificationClosure12x1x1x1x1(private val focusManager: FocusManager) : Function1<KeyboardActionScope, Unit> {
    override fun invoke(receiver: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
