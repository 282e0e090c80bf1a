/*
 * Payload of an attach response: resource id, type, attributes and payment method options, each
 * mapped from its JSON key.
 */
package com.quatavan.app.network.paymongo.dataobjects

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields without calling the constructor, so a key missing from the JSON leaves
 * null in a non-null property.
 */
data class AttachToPaymentIntentResponseData (@SerializedName("id")
val id:String,
@SerializedName("type")
val type:String,
@SerializedName("attributes")
val attributes: AttachToPaymentIntentResponseDataAttributes,
@SerializedName("payment_method_options")
val paymentMethodOptions:AttachToPaymentIntentResponseDataPaymentMethodOptions
)
