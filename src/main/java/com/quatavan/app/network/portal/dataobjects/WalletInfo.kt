/*
 * Gson model like Wallet, but its subscriberId is a String, its balance cannot be reassigned, and
 * it adds a Long transactionId.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class WalletInfo(
    @SerializedName("subscriberId") val  subscriberId: String,
    @SerializedName("currentBalance")val currentBalance: String,
    @SerializedName("transactionId") val transactionId: Long
)
