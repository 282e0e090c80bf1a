/*
 * Wallet reply: subscriberId as a Long and currentBalance kept as text.
 */
package com.quatavan.app.network.walletEngine.dataobjects

import com.google.gson.annotations.SerializedName

data class WalletData(
    @SerializedName("subscriberId") val subscriberId: Long,
    @SerializedName("currentBalance") val currentBalance: String
)
