/*
 * Maps the response's card details: expiry month, expiry year and last4, with no full card number
 * or CVC.
 */
package com.quatavan.app.network.paymongo.dataobjects

import com.google.gson.annotations.SerializedName

data class CreatePaymentMethodResponseDataDataAttributesDetails(
    @SerializedName("exp_month")
    val exp_month: Int,
    @SerializedName("exp_year")
    val exp_year: Int,
    @SerializedName("last4")
    val last4: String
)
