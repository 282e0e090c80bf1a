/*
 * Closes the top-up alert dialog by setting its shared visibility flag to false.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.runtime.MutableState

internal class CloseTopupAlertAction(private val showAlertDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showAlertDialog.value = false
    }
}
