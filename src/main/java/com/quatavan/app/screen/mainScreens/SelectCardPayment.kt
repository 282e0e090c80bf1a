/*
 * Switches the top-up form to card payment by writing every Compose state it is given. It selects
 * the CARD source and clears the GCash, Maya, ShopeePay and cash-agent flags, so no other option
 * stays active. It then sets the card labels and the fixed fee, marks a method as selected, and
 * closes the menu.
 */
package com.quatavan.app.screen.mainScreens

import androidx.compose.runtime.MutableState

import com.quatavan.app.viewModel.PaymongoPaymentSource

internal class SelectCardPayment(
    private val paymongoPaymentSource: MutableState<PaymongoPaymentSource>,
    private val gcashSelected: MutableState<Boolean>,
    private val mayaSelected: MutableState<Boolean>,
    private val shopeePaySelected: MutableState<Boolean>,
    private val showCashAgents: MutableState<Boolean>,
    private val epaymentSourceOption: MutableState<String>,
    private val paymentMethod: MutableState<String>,
    private val epaymentSource: MutableState<String>,
    private val hasSelectedPaymentMethod: MutableState<Boolean>,
    private val reminder: MutableState<String>,
    private val processingFeeText: MutableState<String>,
    private val processingFee: MutableState<Int>,
    private val amount: MutableState<String>,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        paymongoPaymentSource.value = PaymongoPaymentSource.CARD
        gcashSelected.value  = false
        mayaSelected.value = false
        shopeePaySelected.value = false
        showCashAgents.value = false
        epaymentSourceOption.value = "Credit | Debit Card"
        paymentMethod.value = "Credit/Debit Card"
        epaymentSource.value = "card"
        hasSelectedPaymentMethod.value = true
        // The reminder text and the fee are fixed for cards, and the numeric fee 20 matches the
        // ₱20 label.
        reminder.value = "Minimum of ₱300"
        processingFeeText.value = "Processing fee: ₱20"
        processingFee.value = 20
        // Clears any amount already typed, so no earlier entry carries over into card payment.
        amount.value = ""
        expanded.value = false
    }
}
