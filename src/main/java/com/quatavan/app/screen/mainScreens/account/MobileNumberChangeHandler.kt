/*
 * Text-change lambda for the new mobile number field. Each keystroke clears a raised error flag,
 * and the value is stored only while it stays within the length limit.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class MobileNumberChangeHandler(
    private val newMobileNumberErrorState: MutableState<Boolean>,
    private val newMobileNumber: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {

    override fun invoke(
        it: TextFieldValue,
    ) {
        if (newMobileNumberErrorState.value) {
            newMobileNumberErrorState.value = false
        }

        // Ignore input longer than 11 characters
        if (it.text.length <= 11) {
            // A 12-character paste leaves the previous value, so the field shows no change.
            newMobileNumber.value = it
        }
    }
}
