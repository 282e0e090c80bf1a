/*
 * Opens the payment-method menu when it is closed and closes it when it is open, by flipping the
 * shared expanded flag.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.runtime.MutableState

internal class TogglePaymentMethodMenu(private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
