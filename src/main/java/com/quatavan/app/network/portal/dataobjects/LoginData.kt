/*
 * Carries credentials for Gson, which maps the userName property to the JSON key username.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class LoginData (
    @SerializedName("username") val userName: String,
    @SerializedName("password") val password: String
)
