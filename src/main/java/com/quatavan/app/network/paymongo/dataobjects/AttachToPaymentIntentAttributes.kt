/*
 * Attach attributes hold the payment method id and the intent's client key, under snake_case JSON
 * names.
 */
package com.quatavan.app.network.paymongo.dataobjects

import com.google.gson.annotations.SerializedName

data class AttachToPaymentIntentAttributes(@SerializedName("payment_method")
val paymentMethodId:String,
@SerializedName("client_key")
val clientKey:String
)
