/*
 * Carries the attributes block of a create-payment-method request, serialized by Gson under the
 * annotated keys.
 */
package com.quatavan.app.network.paymongo.dataobjects

import com.google.gson.annotations.SerializedName

data class CreatePaymentMethodPostDataDataAttributes(
    @SerializedName("details")
    val details: CreatePaymentMethodPostDataDataAttributesDetails,
    @SerializedName("type")
    val type: String
)
