/*
 * Body for get_ip_mac_dax carrying the subscriber id as a JSON string.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

data class GetIpMacRequestData(
    @SerializedName("subscriberId")
    val subscriberId: String,
)
