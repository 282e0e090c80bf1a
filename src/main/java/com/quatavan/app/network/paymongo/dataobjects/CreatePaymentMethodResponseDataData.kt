/*
 * Maps the response's data object: the created payment method's id, its type and its nested
 * attributes.
 */
package com.quatavan.app.network.paymongo.dataobjects

import com.google.gson.annotations.SerializedName

data class CreatePaymentMethodResponseDataData(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("attributes")
    val attributes: CreatePaymentMethodResponseDataDataAttributes
)
