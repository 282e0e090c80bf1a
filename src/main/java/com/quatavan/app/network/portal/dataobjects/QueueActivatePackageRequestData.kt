/*
 * Carries the fields that Gson writes as JSON to queue a package for activation.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

/**
 * The package number is sent under the JSON key id, not packageId.
 */
data class QueueActivatePackageRequestData(
    @SerializedName("hostMac")
    val hostMac: String,
    @SerializedName("daxIp")
    val daxIp: String,
    @SerializedName("ipAddress")
    val ipAddress: String,
    @SerializedName("id")
    val packageId: Int,
    @SerializedName("sessionId")
    val sessionId: String,
)
