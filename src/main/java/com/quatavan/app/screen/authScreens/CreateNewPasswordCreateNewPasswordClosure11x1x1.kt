package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

/**
 * Hides the alert dialog by setting showAlertDialog.value to false
 */
internal class CreateNewPasswordCreateNewPasswordClosure11x1x1(
    private val showAlertDialog: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        showAlertDialog.value = false
    }
}
