/*
 * Maps the JSON reply to a queue activation, pairing the package queue items with prepaid details.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName
import com.quatavan.app.network.accounts.dataobjects.PackageQueueItemResponseData

/**
 * The queue list keeps the order of the JSON array.
 */
data class QueueActivateResponseData(
    @SerializedName("queue")
    val queue: List<PackageQueueItemResponseData>,
    @SerializedName("prepaid")
    val prepaid: PrepaidInfo,
)
