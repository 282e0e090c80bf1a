/*
 * Pairs an amount, kept as a string rather than a number, with a sessionId.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class PaymentIntentData (
    @SerializedName("amount") val amount: String,
    @SerializedName("sessionId") val sessionId: String
)
