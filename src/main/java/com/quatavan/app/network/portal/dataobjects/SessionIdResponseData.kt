/*
 * Holds the sessionId that Gson reads from the reply body.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class SessionIdResponseData(
    @SerializedName("sessionId") val sessionId: String
)
