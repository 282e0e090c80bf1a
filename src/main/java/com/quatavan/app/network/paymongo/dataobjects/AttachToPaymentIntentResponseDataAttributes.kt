/*
 * Models the attributes object of a payment-intent attach response, with each property bound by
 * Gson to the JSON key in its SerializedName annotation.
 */
package com.quatavan.app.network.paymongo.dataobjects

import com.google.gson.annotations.SerializedName

/**
 * Only description and nextAction may be null; nextAction, when present, holds a type string and a
 * redirect object.
 */
data class AttachToPaymentIntentResponseDataAttributes(
    @SerializedName("amount")
    val amount: Int,

    @SerializedName("capture_type")
    val captureType: String,

    @SerializedName("client_key")
    val clientKey: String,

    @SerializedName("currency")
    val currency: String,

    @SerializedName("description")
    val description: String?,

    @SerializedName("livemode")
    val livemode: Boolean,

    @SerializedName("statement_descriptor")
    val statementDescriptor: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("next_action")
    val nextAction: AttachToPaymentIntentResponseDataNextAction?,

    @SerializedName("created_at")
    val createdAt: Long,

    @SerializedName("updated_at")
    val updatedAt: Long,

    @SerializedName("payment_method_allowed")
    val paymentMethodAllowed: List<String>
)
