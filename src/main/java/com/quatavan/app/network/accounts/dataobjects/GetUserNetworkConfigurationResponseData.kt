/*
 * Network-configuration reply; Gson maps the keys arp_mac, host_ip and dax_ip onto mac, ip and
 * daxIp.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

data class GetUserNetworkConfigurationResponseData(
    @SerializedName("arp_mac")
    val mac: String,
    @SerializedName("host_ip")
    val ip: String,
    @SerializedName("dax_ip")
    val daxIp: String
)
