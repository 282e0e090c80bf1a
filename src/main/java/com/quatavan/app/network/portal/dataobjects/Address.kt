/*
 * Maps the snake_case JSON keys dax_ip, host_ip and arp_mac onto camelCase Kotlin properties
 * holding network addresses.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class Address(
    @SerializedName("dax_ip")
    val daxIp: String,
    @SerializedName("host_ip")
    val hostIp: String,
    @SerializedName("arp_mac")
    val arpMac: String
)
