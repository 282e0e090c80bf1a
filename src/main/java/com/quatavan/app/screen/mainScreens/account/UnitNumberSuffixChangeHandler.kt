/*
 * Text-change callback for the unit number suffix: if the error flag is set it is reset to false,
 * then the new text is stored, so editing the field clears its error.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.runtime.MutableState

class UnitNumberSuffixChangeHandler(private val unitNumberSuffixErrorState: MutableState<Boolean>,private val unitNumberSuffix: MutableState<String>):(String)->Unit {
    override fun invoke(it: String) {
        if (unitNumberSuffixErrorState.value) {
            unitNumberSuffixErrorState.value = false
        }
        unitNumberSuffix.value = it
    }
}
