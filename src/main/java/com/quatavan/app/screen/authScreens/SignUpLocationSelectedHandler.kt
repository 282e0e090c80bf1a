/*
 * Handles a new location choice by storing it and emptying the tower, floor, unit number and
 * suffix picks, since those selections were made under the previous location.
 */
package com.quatavan.app.screen.authScreens

internal class SignUpLocationSelectedHandler(
    private val location: androidx.compose.runtime.MutableState<String>,
    private val tower: androidx.compose.runtime.MutableState<String>,
    private val floorNumber: androidx.compose.runtime.MutableState<String>,
    private val unitNumber: androidx.compose.runtime.MutableState<String>,
    private val unitNumberSuffix: androidx.compose.runtime.MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        location.value = it
        tower.value = ""
        floorNumber.value = ""
        unitNumber.value = ""
        unitNumberSuffix.value = ""
    }
}
