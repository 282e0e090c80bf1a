/*
 * Request body for the deny endpoint, serialised by Gson as a single numeric subscriberId.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

data class DenyRequestData(
    @SerializedName("subscriberId")
    val subscriberId: Long,
)
