/*
 * Value-change callback for the first name field. It writes the error flag only when the flag is
 * raised, which avoids a needless state write. It then stores the whole TextFieldValue, selection
 * and composition included.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class FirstNameChangeHandler(
    private val firstNameErrorState: MutableState<Boolean>,
    private val firstName: MutableState<TextFieldValue>
) : Function1<TextFieldValue, Unit> {
    override fun invoke(it: TextFieldValue) {
        if (firstNameErrorState.value) {
            firstNameErrorState.value = false
        }
        firstName.value = it
    }
}
