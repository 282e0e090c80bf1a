/*
 * Text-change handler for the email-or-mobile field that clears a shown error as soon as the user
 * edits, then stores the new value.
 */
package com.quatavan.app.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ForgotPasswordUserIdChangeHandler(
    private val emailOrMobileNumberErrorState: MutableState<Boolean>,
    private val emailOrMobileNumber: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit{
    override fun invoke(value: TextFieldValue) {
        // Writes the flag only when it is set, which avoids a redundant state write.
        if (emailOrMobileNumberErrorState.value){
            emailOrMobileNumberErrorState.value=false
        }
        emailOrMobileNumber.value = value
    }
}
