/*
 * Selection lambda for the unit number that clears a raised error flag first, then stores the
 * chosen string as given.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.runtime.MutableState

class UnitNumberSelectedHandler(private val unitNumberErrorState: MutableState<Boolean>,private val unitNumber: MutableState<String>):(String)->Unit {
    override fun invoke(it: String) {
        if (unitNumberErrorState.value) {
            unitNumberErrorState.value = false
        }
        unitNumber.value = it
    }
}
