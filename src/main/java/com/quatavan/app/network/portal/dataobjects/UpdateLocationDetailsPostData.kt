/*
 * Gson request body carrying location, tower, floor, unit and suffix strings; the custom-unit flag
 * defaults to true, so callers that omit it still send true.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class UpdateLocationDetailsPostData(
    @SerializedName("location")val location: String,
    @SerializedName("towerName")val towerName: String,
    @SerializedName("floorNumber")val floorNumber: String,
    @SerializedName("unitNumber")val unitNumber: String,


    @SerializedName("suffix") val suffix: String,
    @SerializedName("isCustomUnitNumberChecked") val isCustomUnitNumberChecked: Boolean = true

)
