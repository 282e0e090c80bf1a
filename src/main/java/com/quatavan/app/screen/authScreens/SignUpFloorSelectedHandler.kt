/*
 * Callback for a floor chosen in the exposed menu. It stores the floor and clears both unit number
 * and suffix, which belonged to the previous floor.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

internal class SignUpFloorSelectedHandler(
private val floorNumber: MutableState<String>,
private val unitNumber: MutableState<String>,
private val unitNumberSuffix: MutableState<String>
) : (String) -> Unit {
override fun invoke(value: String) {
    floorNumber.value = value
    unitNumber.value = ""
    unitNumberSuffix.value = ""
}
}
