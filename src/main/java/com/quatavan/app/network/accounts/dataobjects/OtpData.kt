/*
 * Request body for sending a one-time code, where userName is written under the JSON key account.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

data class OtpData(
    @SerializedName("account") val userName: String,
    @SerializedName("type") val type: String = "1",
    @SerializedName("firstName") val firstName: String = "",
)
