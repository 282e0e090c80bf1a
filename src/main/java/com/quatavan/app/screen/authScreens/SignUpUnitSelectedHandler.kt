/*
 * Dropdown callback that stores the picked unit number without touching its error flag.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

internal class SignUpUnitSelectedHandler(
private val unitNumber: MutableState<String>
) : (String) -> Unit {
override fun invoke(value: String) {
    unitNumber.value = value
}
}
