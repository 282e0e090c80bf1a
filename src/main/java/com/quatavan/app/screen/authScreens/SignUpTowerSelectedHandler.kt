/*
 * Stores a chosen tower and empties the floor, unit number and suffix picks that belonged to the
 * previous tower, leaving the location unchanged.
 */
package com.quatavan.app.screen.authScreens

internal class SignUpTowerSelectedHandler(
    private val tower: androidx.compose.runtime.MutableState<String>,
    private val floorNumber: androidx.compose.runtime.MutableState<String>,
    private val unitNumber: androidx.compose.runtime.MutableState<String>,
    private val unitNumberSuffix: androidx.compose.runtime.MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        tower.value = it
        floorNumber.value = ""
        unitNumber.value = ""
        unitNumberSuffix.value = ""
    }
}
