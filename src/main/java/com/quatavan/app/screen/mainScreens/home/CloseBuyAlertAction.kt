/*
 * Callback that hides the buy alert by setting its shared state to false.
 */
package com.quatavan.app.screen.mainScreens.home

import androidx.compose.runtime.MutableState

class CloseBuyAlertAction(private val showBuyAlert: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        showBuyAlert.value = false
    }
}
