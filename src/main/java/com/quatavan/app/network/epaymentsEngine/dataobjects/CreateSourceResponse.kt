/*
 * Gson fills url, success and uiMessage from the source creation reply.
 */
package com.quatavan.app.network.epaymentsEngine.dataobjects

import com.google.gson.annotations.SerializedName

data class CreateSourceResponse(
    @SerializedName("url") val url: String,
    @SerializedName("success") val success: Boolean,
    @SerializedName("uiMessage") val uiMessage: String
)
