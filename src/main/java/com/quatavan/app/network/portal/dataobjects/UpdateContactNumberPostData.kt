/*
 * Request body whose newContactNumber property Gson writes under the JSON key contactNumber.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class UpdateContactNumberPostData(
    @SerializedName("contactNumber") val newContactNumber: String
)
