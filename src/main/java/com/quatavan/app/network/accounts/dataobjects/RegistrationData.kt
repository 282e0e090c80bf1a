/*
 * Carries the fields of a registration request that Gson writes as JSON, using the keys fixed by
 * @SerializedName.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

/**
 * Callers may omit contactNumber and email, which default to null, and towerName and suffix, which
 * default to empty text. With Gson's default settings, null fields are left out of the JSON.
 */
data class RegistrationData(
    @SerializedName("contactNumber")
    val contactNumber: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("password")
    val password: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("unitNumber")
    val unitNumber: String,
    @SerializedName("locationUser")
    val locationUser: String,
    @SerializedName("towerName")
    val towerName: String = "",
    @SerializedName("floorNumber")
    val floorNumber: String,
    @SerializedName("suffix")
    val suffix: String = "",
    @SerializedName("accountType")
    val accountType: String,
    @SerializedName("isCustomUnitNumberChecked")
    val isCustomUnitNumberChecked:Boolean=true,
)
