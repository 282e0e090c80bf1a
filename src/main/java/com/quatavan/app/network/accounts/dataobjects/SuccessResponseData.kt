/*
 * Reads a JSON reply whose "success" value Gson maps as text.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

data class SuccessResponseData(
    @SerializedName("success")
    val success: String,
)
