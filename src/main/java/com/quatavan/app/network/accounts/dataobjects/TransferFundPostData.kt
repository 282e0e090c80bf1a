/*
 * Gson serializes this request body for a fund transfer, sending the recipient and a whole-number
 * amount.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

data class TransferFundPostData(
    @SerializedName("recepient") val recipient: String,
    @SerializedName("amount") val amount: Int
)
