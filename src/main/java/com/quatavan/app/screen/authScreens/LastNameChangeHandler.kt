/*
 * Value-change callback for the last name field. It writes the error flag only when the flag is
 * raised, which avoids a needless state write. It then stores the whole TextFieldValue, selection
 * and composition included.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class LastNameChangeHandler(
    private val lastNameErrorState: MutableState<Boolean>,
    private val lastName: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
        if (lastNameErrorState.value) {
            lastNameErrorState.value = false
        }
        lastName.value = it
    }
}
