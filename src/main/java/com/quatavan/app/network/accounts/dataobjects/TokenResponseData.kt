/*
 * Gson maps the JSON "token" field of a token response onto accessToken.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

data class TokenResponseData(
    @SerializedName("token")
    val accessToken: String
)
