/*
 * Holds the transfer details that the response nests under its JSON "success" key.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

data class TransferFundSuccessResponseData(
    @SerializedName("success")
    val success: TransferFundSuccessDetailsData
)
