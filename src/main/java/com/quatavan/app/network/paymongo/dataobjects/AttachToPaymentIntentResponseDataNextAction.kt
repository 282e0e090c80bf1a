/*
 * Pairs the next_action type string with its redirect and is nested under the attributes'
 * nextAction field.
 */
package com.quatavan.app.network.paymongo.dataobjects

import com.google.gson.annotations.SerializedName

data class AttachToPaymentIntentResponseDataNextAction(
    @SerializedName("type")
    val type: String,

    @SerializedName("redirect")
    val redirect: AttachToPaymentIntentResponseDataNextActionRedirect
)
