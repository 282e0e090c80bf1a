/*
 * Change handler for an email text field: on the first edit it clears a pending error flag, then
 * stores the new value, including cursor and selection, as is.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

internal class EmailChangeHandler(private val emailErrorState: MutableState<Boolean>, private val email: MutableState<TextFieldValue>) : (TextFieldValue) -> Unit {
    override fun invoke(newValue: TextFieldValue) {
        if (emailErrorState.value) {
            emailErrorState.value = false
        }
        email.value = newValue
    }
}
