/*
 * Contact-number change handler: when the contact error is set, an edit clears it and the e-mail
 * error together; an e-mail error alone survives contact edits. The value is always stored.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class ContactNumberChangeHandler(
private val contactNumberErrorState: MutableState<Boolean>,
private val emailErrorState: MutableState<Boolean>,
private val contactNumber: MutableState<TextFieldValue>
) : (TextFieldValue) -> Unit {
override fun invoke(value: TextFieldValue) {
    if (contactNumberErrorState.value) {
        contactNumberErrorState.value = false
        emailErrorState.value = false
    }
    contactNumber.value = value
}
}
