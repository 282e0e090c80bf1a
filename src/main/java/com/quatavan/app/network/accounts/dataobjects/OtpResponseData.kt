/*
 * Reply to a code request, which echoes account, type and firstName alongside the code that Gson
 * parses as an Int.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

data class OtpResponseData(
    @SerializedName("otp") val otp: Int,
    @SerializedName("account") val account: String,
    @SerializedName("type") val type: String,
    @SerializedName("firstName") val firstName: String,
)
