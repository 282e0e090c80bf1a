/*
 * Holds the JSON body of the active-package lookup, with each property bound by Gson to the key of
 * the same name.
 */
package com.quatavan.app.network.prepaidEngine.dataobjects

import com.google.gson.annotations.SerializedName

data class GetActivePackageResponseData(
    @SerializedName("subscriberId")
    val subscriberId: Long,
    @SerializedName("username")
    val username: String,
    @SerializedName("packageId")
    val packageId: Long,
    @SerializedName("packageName")
    val packageName: String,
    @SerializedName("ipAddress")
    val ipAddress: String,
    @SerializedName("hostMac")
    val hostMac: String,
    @SerializedName("daxIp")
    val daxIp: String,
    @SerializedName("sectorClassId")
    val sectorClassId: Long,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("expiryDate")
    val expiryDate: String,
    @SerializedName("activationType")
    val activationType: String
)
