/*
 * Holds one wallet transaction as Gson reads it from JSON, with amount and balance kept as strings
 * rather than numbers. Only the four receipt and VAT fields may be null.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "timestamp" fills the property timeStamp; the other keys match their property
 * names.
 */
data class WalletTransactionItem (
    @SerializedName("id")
    val id: Long,

    @SerializedName("subscriberId")
    val subscriberId: Long,

    @SerializedName("action")
    val action: String,

    @SerializedName("source")
    val source: String,

    @SerializedName("amount")
    val amount: String,

    @SerializedName("currentBalance")
    val currentBalance: String,

    @SerializedName("remarks")
    val remarks: String,

    @SerializedName("orNumber")
    val orNumber: String?,

    @SerializedName("arNumber")
    val arNumber: String?,

    @SerializedName("vatSales")
    val vatSales: String?,

    @SerializedName("vatAmount")
    val vatAmount: String?,

    @SerializedName("timestamp")
    val timeStamp: String
)
