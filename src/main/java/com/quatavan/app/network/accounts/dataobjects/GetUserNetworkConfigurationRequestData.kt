/*
 * Body for getUserNetworkConfiguration, sending subscriberId as a JSON string.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

data class GetUserNetworkConfigurationRequestData(
    @SerializedName("subscriberId")
    val subscriberId: String,
)
