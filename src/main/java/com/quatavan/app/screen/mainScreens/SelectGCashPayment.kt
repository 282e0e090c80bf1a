package com.quatavan.app.screen.mainScreens

import androidx.compose.runtime.MutableState

internal class SelectGCashPayment(
    private val epaymentSourceOption: MutableState<String>,
    private val hasSelectedPaymentMethod: MutableState<Boolean>,
    private val paymentMethodOption: MutableState<Boolean>,
    private val paymentMethodOption1: MutableState<Boolean>,
    private val paymentMethodOption2: MutableState<Boolean>,
    private val getAllUserD: MutableState<Boolean>,
    private val expanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        epaymentSourceOption.value = "GCash"
        hasSelectedPaymentMethod.value = false
        paymentMethodOption.value  = true
        paymentMethodOption1.value = false
        paymentMethodOption2.value = false
        getAllUserD.value = false
        expanded.value  = false
    }
}
