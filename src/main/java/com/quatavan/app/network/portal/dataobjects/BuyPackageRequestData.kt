/*
 * Gson body for queue: like the activate body but without network addresses, and modalStatus is
 * serialized as true when omitted.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class BuyPackageRequestData(
    @SerializedName("sessionId")
    val sessionId: String,
    @SerializedName("packageId")
    val packageId: Int,
    @SerializedName("modalStatus")
    val modalStatus: Boolean = true
)
