/*
 * Hides the alert dialog by setting the shared show flag to false.
 */
package com.quatavan.app.screen.authScreens

import androidx.compose.runtime.MutableState

internal class OTPVerificationHideAlertAction(private val showAlertDialog: MutableState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        showAlertDialog.value = false
    }
}
