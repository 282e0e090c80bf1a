/*
 * Gson-mapped description of a building floor: its building, optional tower, floor number, unit
 * count and optional unit suffixes.
 */
package com.quatavan.app.database.data

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("id") val id: Long,
    @SerializedName("buildingName") val buildingName: String,
    @SerializedName("towerName") val towerName: String?,
    @SerializedName("floorNumber") val floorNumber: String,
    @SerializedName("unitsPerFloor") val unitsPerFloor: Int,
    @SerializedName("suffix") val unitNumberSuffix: List<String>?
)
