/*
 * Maps a JSON object with non-nullable message and account strings onto Kotlin properties.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class OtpResponseData (
    @SerializedName("message") val message: String,
    @SerializedName("account") val account: String
)
