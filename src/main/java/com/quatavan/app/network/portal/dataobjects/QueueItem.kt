/*
 * Holds one queue entry as Gson reads it from JSON, with each property bound to the key named in
 * its SerializedName annotation.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

/**
 * Cost, remainingTime and createdAt stay as text rather than numbers or times; remainingTime and
 * promoId are the only nullable properties, so those keys may carry null.
 */
data class QueueItem(
    @SerializedName("id") val id: Int,
    @SerializedName("subscriberId") val subscriberId: Long,
    @SerializedName("username") val username: String,
    @SerializedName("packageId") val packageId: Int,
    @SerializedName("packageName") val packageName: String,
    @SerializedName("cost") val cost: String,
    @SerializedName("packageConsumed") val packageConsumed: Int,
    @SerializedName("remainingTime") val remainingTime: String?,
    @SerializedName("packageType") val packageType: Int,
    @SerializedName("activationType") val activationType: String,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("promoId") val promoId: Int?
)
