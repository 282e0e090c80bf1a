/*
 * Carries the fields of a transfer request; Gson writes accountId under the JSON key account.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class TransferRequestData(
    @SerializedName("account")
    val accountId: String,
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("sessionId")
    val sessionId: String
)
