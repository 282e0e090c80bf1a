/*
 * Reply whose success field Gson reads as a string, not a boolean.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class UpdateContactSuceessResponse(
    @SerializedName("success") val success: String
)
