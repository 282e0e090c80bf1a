package com.quatavan.app.screen.mainScreens.account

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class UpdateMobileNumberScreenUpdateMobileNumberScreenClosure5x2x1x1x1x1x1(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(
        frame: KeyboardActionScope,
    ) {
        focusManager.clearFocus()
    }
}
