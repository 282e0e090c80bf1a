/*
 * Value-change callback for the email field. When the email error is raised, it also lowers the
 * contact number error; otherwise neither flag is touched. The new value is then stored as given.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class SignUpEmailChangeHandler(
    private val emailErrorState: MutableState<Boolean>,
    private val contactNumberErrorState: MutableState<Boolean>,
    private val email: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
        if (emailErrorState.value) {
            contactNumberErrorState.value = false
            emailErrorState.value = false
        }
        email.value = it
    }
}
