/*
 * Checkbox callback that records the new checked value. On either branch it empties the unit
 * number, so no earlier entry carries across modes.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

internal class CustomUnitNumberCheckHandler(
private val unitNumber: MutableState<String>,
private val isCheckboxCheckedState: MutableState<Boolean>
) : (Boolean) -> Unit {
override fun invoke(checked: Boolean) {
    isCheckboxCheckedState.value = checked
    if (!checked) {
        unitNumber.value = ""
    } else {
        unitNumber.value = ""
    }
}
}
