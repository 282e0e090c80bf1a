/*
 * Text-change callback for the custom unit number field. It first lowers the error flag if it is
 * raised, then stores the typed string unchanged.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

internal class CustomUnitNumberChangeHandler(
private val unitNumberErrorState: MutableState<Boolean>,
private val unitNumber: MutableState<String>
) : (String) -> Unit {
override fun invoke(value: String) {
    if (unitNumberErrorState.value) {
        unitNumberErrorState.value = false
    }
    unitNumber.value = value
}
}
