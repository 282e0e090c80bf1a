/*
 * Callback that sets the shared showAlertDialog state to false, so a dialog shown from that flag
 * is hidden.
 */
package com.quatavan.app.screen.mainScreens.account

import androidx.compose.runtime.MutableState

class HideAlertDialogAction(private val showAlertDialog: MutableState<Boolean>):()->Unit {
    override fun invoke() {
        showAlertDialog.value = false
    }
}
