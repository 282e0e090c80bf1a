/*
 * Describes one user record as Gson reads it, with profile, contact, role, location, status and
 * creation-time data. Only areaManager and team are declared nullable, so Kotlin callers must
 * handle null for those two, while createdAt stays a raw string.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

/**
 * id and agentId are separate integer fields read from different JSON keys.
 */
data class GetAllUser (
        @SerializedName("agentId")
        val agentId: Int,
        @SerializedName("email")
        val email: String,
        @SerializedName("firstName")
        val firstName: String,
        @SerializedName("lastName")
        val lastName: String,
        @SerializedName("contactNumber")
        val contactNumber: String,
        @SerializedName("password")
        val password: String,
        @SerializedName("otcGroup")
        val otcGroup: String,
        @SerializedName("salesManager")
        val salesManager: String,
        @SerializedName("roles")
        val roles: List<String>,
        @SerializedName("locations")
        val locations: List<String>,
        @SerializedName("createdAt")
        val createdAt: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("areaManager")
        val areaManager: String? ,
        @SerializedName("team")
        val team: Int? ,
        @SerializedName("id")
        val id: Int){

}
