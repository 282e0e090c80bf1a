/*
 * Text-change lambda for the verification code field. The first keystroke after an error clears
 * the error flag, and the value is stored whatever its length.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

// Provides lambda for processing change in verification code text
class OtpCodeChangeHandler(
    private val verificationCodeErrorState: MutableState<Boolean>,
    private val verificationCode: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit

{
    override fun invoke(value: TextFieldValue) {
        // Writing only when the flag is set avoids a needless state write on each keystroke.
        if (verificationCodeErrorState.value) {
            verificationCodeErrorState.value = false
        }
        verificationCode.value = value
    }
}
