/*
 * Holds a subscriber's prepaid package record as Gson reads it from JSON, with each property bound
 * to the key named in its SerializedName annotation.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

/**
 * Dates stay as raw strings and are not parsed here; Gson may leave a non-null property null when
 * its key is missing from the JSON.
 */
data class Prepaid(
    @SerializedName("subscriberId")
    val subscriberId: Long,
    @SerializedName("username")
    val username: String,
    @SerializedName("packageId")
    val packageId: Int,
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("ipAddress")
    val ipAddress: String,
    @SerializedName("hostMac")
    val hostMac: String,
    @SerializedName("daxIp")
    val daxIp: String,
    @SerializedName("sectorClassId")
    val sectorClassId: Int,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("expiryDate")
    val expiryDate: String,
    @SerializedName("activationType")
    val activationType: String,
)
