/*
 * Top-level attach response, whose payload Gson reads from "data".
 */
package com.quatavan.app.network.paymongo.dataobjects

import com.google.gson.annotations.SerializedName

data class AttachToPaymentIntentResponse(@SerializedName("data")
val data: AttachToPaymentIntentResponseData
)
