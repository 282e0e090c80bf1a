/*
 * Reply to code verification, where success arrives as a string and message may be null.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

data class OtpVerifyResponseData(
    @SerializedName("success"     ) val success        : String,
    @SerializedName("message"          ) val message : String?,
)
