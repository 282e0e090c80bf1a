/*
 * Maps the JSON success field, which is typed as a string, not a boolean.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class OtpVerifyResponseData (
    @SerializedName("success") val success: String
)
