/*
 * Request body for the card call, serialized to JSON keys amount and jwt.
 */
package com.quatavan.app.network.epaymentsEngine.dataobjects

import com.google.gson.annotations.SerializedName

data class PaymentIntentData (
    @SerializedName("amount")
    val amount: String,

    @SerializedName("jwt")
    val jwt: String
)
