/*
 * Checkbox callback for the first reminder: it ignores the passed Boolean, flips the stored flag,
 * and raises the error exactly when the box ends up unticked.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

class UnderstandReminderCheckHandler(
    private val reminder1isChecked: MutableState<Boolean>,
    private val reminder1ErrorState: MutableState<Boolean>
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        reminder1isChecked.value = !reminder1isChecked.value
        reminder1ErrorState.value = !reminder1isChecked.value
    }
}
