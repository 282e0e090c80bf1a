/*
 * Holds the url and return_url strings read from the redirect object inside next_action.
 */
package com.quatavan.app.network.paymongo.dataobjects

import com.google.gson.annotations.SerializedName

data class AttachToPaymentIntentResponseDataNextActionRedirect(
    @SerializedName("url")
    val url: String,

    @SerializedName("return_url")
    val returnUrl: String
)
