/*
 * Gson fills this from the details of a successful transfer: subscriber and transaction ids as
 * Long values.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

data class TransferFundSuccessDetailsData(
    @SerializedName("subscriberId")
    val subscriberId: Long,
    @SerializedName("currentBalance")
    val currentBalance: String,
    @SerializedName("transactionId")
    val transactionId: Long
)
