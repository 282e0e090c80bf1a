/*
 * Gson body for the header-less mobile activation call, carrying an id and the jwt.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class ActivatePackageMobileRequestData(
    @SerializedName("id")
    val id: Int,
    @SerializedName("jwt")
    val token: String
)
