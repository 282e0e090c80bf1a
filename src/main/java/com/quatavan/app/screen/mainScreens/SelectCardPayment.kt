package com.quatavan.app.screen.mainScreens

import androidx.compose.runtime.MutableState

import com.quatavan.app.viewModel.PaymongoPaymentSource

internal class SelectCardPayment(
    private val paymongoPaymentSource: MutableState<PaymongoPaymentSource>,
    private val paymentMethodOption: MutableState<Boolean>,
    private val paymentMethodOption1: MutableState<Boolean>,
    private val paymentMethodOption2: MutableState<Boolean>,
    private val getAllUserD: MutableState<Boolean>,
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
        paymentMethodOption.value  = false
        paymentMethodOption1.value = false
        paymentMethodOption2.value = false
        getAllUserD.value = false
        epaymentSourceOption.value = "Credit | Debit Card"
        paymentMethod.value = "Credit/Debit Card"
        epaymentSource.value = "card"
        hasSelectedPaymentMethod.value = true
        reminder.value = "Minimum of ₱300"
        processingFeeText.value = "Processing fee: ₱20"
        processingFee.value = 20
        amount.value = ""
        expanded.value = false
    }
}
