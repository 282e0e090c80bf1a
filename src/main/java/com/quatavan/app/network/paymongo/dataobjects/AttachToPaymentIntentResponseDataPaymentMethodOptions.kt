/*
 * Wraps payment method options, whose only entry is the card object under the key card.
 */
package com.quatavan.app.network.paymongo.dataobjects

import com.google.gson.annotations.SerializedName

data class AttachToPaymentIntentResponseDataPaymentMethodOptions(
    @SerializedName("card")
    val card: AttachToPaymentIntentResponseDataPaymentMethodOptionsCard
)
