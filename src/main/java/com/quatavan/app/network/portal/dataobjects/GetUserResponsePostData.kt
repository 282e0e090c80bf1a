/*
 * Holds one optional address string that Gson maps to and from JSON, defaulting to null.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class GetUserResponsePostData(
    @SerializedName("address") val address: String? = null,
)
