/*
 * Switches the form to cash payment: it shows the cash agents, clears every e-wallet flag and
 * closes the menu.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.runtime.MutableState

internal class SelectCashPayment(
    private val epaymentSourceOption: MutableState<String>,
    private val showCashAgents: MutableState<Boolean>,
    private val hasSelectedPaymentMethod: MutableState<Boolean>,
    private val gcashSelected: MutableState<Boolean>,
    private val mayaSelected: MutableState<Boolean>,
    private val shopeePaySelected: MutableState<Boolean>,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        epaymentSourceOption.value = "Cash"
        showCashAgents.value = true
        // Unlike the card action, this resets hasSelectedPaymentMethod to false and leaves the
        // amount and fee untouched.
        hasSelectedPaymentMethod.value = false
        gcashSelected.value = false
        mayaSelected.value = false
        shopeePaySelected.value = false
        expanded.value = false
    }
}
