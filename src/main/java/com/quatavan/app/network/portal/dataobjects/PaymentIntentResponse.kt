/*
 * The portal's payment intent reply, a separate type with the same fields as the e-payments one.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

/**
 * Each property is bound to a fixed JSON key through SerializedName.
 */
data class PaymentIntentResponse(
    @SerializedName("key") val key: String,
    @SerializedName("success") val success: Boolean,
    @SerializedName("paymentIntentId") val paymentIntentId: String,
    @SerializedName("clientKey") val clientKey: String,
    @SerializedName("uiMessage") val uiMessage: String
)
