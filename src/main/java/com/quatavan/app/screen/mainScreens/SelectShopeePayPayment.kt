/*
 * Marks ShopeePay as the chosen e-wallet: it sets the option label, makes shopeePaySelected the
 * only true wallet flag, hides the cash agents and closes the menu.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.runtime.MutableState

internal class SelectShopeePayPayment(
    private val epaymentSourceOption: MutableState<String>,
    private val hasSelectedPaymentMethod: MutableState<Boolean>,
    private val gcashSelected: MutableState<Boolean>,
    private val mayaSelected: MutableState<Boolean>,
    private val shopeePaySelected: MutableState<Boolean>,
    private val showCashAgents: MutableState<Boolean>,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        epaymentSourceOption.value = "ShopeePay"
        // Reset to false here, whereas the card action sets it to true.
        hasSelectedPaymentMethod.value = false
        gcashSelected.value  = false
        mayaSelected.value = false
        shopeePaySelected.value = true
        showCashAgents.value = false
        expanded.value  = false
    }
}
