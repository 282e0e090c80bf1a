/*
 * Reply of get_ip_mac_dax; its mac, ip and daxIp keys match the field names directly.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

data class GetIpMacResponseData(
    @SerializedName("mac")
    val mac: String,
    @SerializedName("ip")
    val ip: String,
    @SerializedName("daxIp")
    val daxIp: String
)
