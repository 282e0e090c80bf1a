/*
 * Handles each edit of the email text field. It clears a raised error flag first and then stores
 * the new value, so typing after a failed check removes the error.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class EmailAddressChangeHandler(emailAddressErrorState: MutableState<Boolean>, emailAddress: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {
    private val emailAddressErrorState: MutableState<Boolean>
    private val emailAddress: MutableState<TextFieldValue>
    override fun invoke(it: TextFieldValue) {
        // The check skips the state write, and so a needless recomposition, when no error is
        // showing.
        if (emailAddressErrorState.value) emailAddressErrorState.value = false
        emailAddress.value = it
    }
    init {
        this.emailAddressErrorState = emailAddressErrorState
        this.emailAddress = emailAddress
    }
}
