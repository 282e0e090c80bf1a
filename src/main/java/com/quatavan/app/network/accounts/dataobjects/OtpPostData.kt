/*
 * Request body that pairs an entered code with the account it belongs to.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

data class OtpPostData(
    @SerializedName("code") val code: String,
    @SerializedName("account") val account: String,
)
