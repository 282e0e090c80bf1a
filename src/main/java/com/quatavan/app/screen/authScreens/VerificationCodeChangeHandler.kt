/*
 * Text-change handler for the code field that clears a raised error as soon as the user edits,
 * then stores the new value.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class VerificationCodeChangeHandler(
    private val verificationCodeErrorState: MutableState<Boolean>,
    private val verificationCode: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
        if (verificationCodeErrorState.value) {
            verificationCodeErrorState.value = false
        }
        // The value is stored unchanged, so length and characters are not limited here.
        verificationCode.value = it
    }
}
