/*
 * Reads a password change reply whose success value arrives as a string.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class ChangePasswordResponseData (
        @SerializedName("success")
        val success: String
     ){}
