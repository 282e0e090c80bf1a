/*
 * Checkbox toggle callback: stores the new checked state in shared Compose state, then empties the
 * unit number text whether the box was checked or unchecked.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.runtime.MutableState

class CheckboxChangeHandler(private val unitNumber: MutableState<String>, private val isCheckboxChecked: MutableState<Boolean>):(Boolean)->Unit {
    override fun invoke(it: Boolean) {
        isCheckboxChecked.value = it
        if (!it) {
            unitNumber.value = "" // Clear the input value
        }else{
            unitNumber.value = ""
        }
    }
}
