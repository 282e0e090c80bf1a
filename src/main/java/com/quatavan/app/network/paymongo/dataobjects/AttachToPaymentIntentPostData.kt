/*
 * Top-level attach request body, which nests everything under a JSON "data" key.
 */
package com.quatavan.app.network.paymongo.dataobjects

import com.google.gson.annotations.SerializedName

data class AttachToPaymentIntentPostData(@SerializedName("data")
val data: AttachToPaymentIntentData
)
