/*
 * Gson body for activate: a session id, a package id and the client's network addresses, with
 * modalStatus serialized as true unless a caller passes false.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class ActivatePackageRequestData(
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("packageId")
    val packageId: Int,
    @SerializedName("ipAddress")
    val ipAddress: String,
    @SerializedName("hostMac")
    val hostMac: String,
    @SerializedName("daxIp")
    val daxIp: String,
    @SerializedName("modalStatus")
    val modalStatus: Boolean = true
)
