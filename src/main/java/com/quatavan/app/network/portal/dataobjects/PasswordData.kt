/*
 * Wraps a single password string that Gson maps to the JSON key password.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class PasswordData (
    @SerializedName("password") val password: String
)
