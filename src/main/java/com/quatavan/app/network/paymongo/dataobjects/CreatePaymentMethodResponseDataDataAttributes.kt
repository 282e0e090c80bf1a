/*
 * Maps the attributes of a created payment method as Gson reads them from the response.
 */
package com.quatavan.app.network.paymongo.dataobjects

import com.google.gson.annotations.SerializedName

/**
 * billing and metadata are nullable String fields, and created_at and updated_at are read as Long
 * values.
 */
data class CreatePaymentMethodResponseDataDataAttributes(
    @SerializedName("livemode")
    val livemode: Boolean,
    @SerializedName("type")
    val type: String,
    @SerializedName("billing")
    val billing: String?,
    @SerializedName("created_at")
    val created_at: Long,
    @SerializedName("updated_at")
    val updated_at: Long,
    @SerializedName("details")
    val details: CreatePaymentMethodResponseDataDataAttributesDetails,
    @SerializedName("metadata")
    val metadata: String?
)
