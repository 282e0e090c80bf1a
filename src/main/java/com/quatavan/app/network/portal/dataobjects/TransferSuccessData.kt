package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

/**
 * Maps the body of a successful transfer; currentBalance stays as text, while subscriberId and
 * transactionId are numeric.
 */
data class TransferSuccessData(
    @SerializedName("subscriberId")
    val subscriberId: Long,
    @SerializedName("currentBalance")
    val currentBalance: String,
    @SerializedName("transactionId")
    val transactionId: Long
)
