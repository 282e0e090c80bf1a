/*
 * Text-change callback for the floor number: if the error flag is set it is reset to false, then
 * each new value is stored as the floor number.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.runtime.MutableState

class FloorNumberChangeHandler(private val floorNumberErrorState: MutableState<Boolean>,private val floorNumber: MutableState<String>): (String)->Unit {
    override fun invoke(it: String) {
        if (floorNumberErrorState.value) {
            floorNumberErrorState.value = false
        }
        floorNumber.value = it
    }
}
