/*
 * Holds immutable state for a payment flow, where a default instance means no data loaded and no
 * errors.
 */
package com.quatavan.app.viewModel

/**
 * As a data class, copy() changes only the named fields and keeps all other fields as they were.
 */
data class PaymongoUIState(
    val token: String = "",
    val amount: String = "",
    val isLoading: Boolean = false,
    val paymentMethodId: String = "",
    val paymentIntentId: String = "",
    val clientKey: String = "",
    val redirectUrl: String = "",
    val redirectReturnUrl: String = "",
    val eventError: String = "",
    val isCardSaved: Boolean = false
)
