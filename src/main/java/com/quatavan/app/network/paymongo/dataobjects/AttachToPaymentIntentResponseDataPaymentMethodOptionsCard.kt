/*
 * Holds the request_three_d_secure setting of the card options as a plain string.
 */
package com.quatavan.app.network.paymongo.dataobjects

import com.google.gson.annotations.SerializedName

data class AttachToPaymentIntentResponseDataPaymentMethodOptionsCard(
    @SerializedName("request_three_d_secure")
    val requestThreeDSecure: String
)
