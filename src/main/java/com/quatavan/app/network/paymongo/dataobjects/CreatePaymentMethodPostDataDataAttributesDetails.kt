/*
 * Holds the card details Gson writes into the request; card number and CVC are strings, while
 * expiry month and year are ints.
 */
package com.quatavan.app.network.paymongo.dataobjects

import com.google.gson.annotations.SerializedName

data class CreatePaymentMethodPostDataDataAttributesDetails(
    @SerializedName("card_number")
    val card_number: String,
    @SerializedName("exp_month")
    val exp_month: Int,
    @SerializedName("exp_year")
    val exp_year: Int,
    @SerializedName("cvc")
    val cvc: String
)
