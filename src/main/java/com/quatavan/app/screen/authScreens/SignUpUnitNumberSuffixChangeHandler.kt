/*
 * Text-change callback for the unit number suffix: it lowers its error flag on any edit, then
 * stores the new text.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

internal class SignUpUnitNumberSuffixChangeHandler(
private val unitNumberSuffixErrorState: MutableState<Boolean>,
private val unitNumberSuffix: MutableState<String>
) : (String) -> Unit {
override fun invoke(value: String) {
    if (unitNumberSuffixErrorState.value) {
        unitNumberSuffixErrorState.value = false
    }
    unitNumberSuffix.value = value
}
}
