/*
 * Top-level wrapper that Gson reads a create-payment-method response into, exposing its data
 * object.
 */
package com.quatavan.app.network.paymongo.dataobjects

import com.google.gson.annotations.SerializedName

data class CreatePaymentMethodResponseData(
    @SerializedName("data")
    val data: CreatePaymentMethodResponseDataData
)
