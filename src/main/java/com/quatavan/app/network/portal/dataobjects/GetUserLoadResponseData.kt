/*
 * Gson maps a JSON object's wallet, prepaid, queue and postpaidQueue keys onto these fields.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the List<Any> elements as generic maps, lists, strings, booleans or doubles.
 */
data class GetUserLoadResponseData(
    @SerializedName("wallet")
    val wallet: Wallet,
    @SerializedName("prepaid")
    val prepaid: Prepaid,
    @SerializedName("queue")
    val queue: List<QueueItem>,
    @SerializedName("postpaidQueue")
    val postpaidQueue: List<Any>
)
