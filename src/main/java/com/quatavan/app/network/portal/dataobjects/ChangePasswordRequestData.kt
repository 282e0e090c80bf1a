/*
 * Carries the body of a password change request, sending the old password, the new password
 * entered twice and the session id under their serialized keys.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class ChangePasswordRequestData (
        @SerializedName("oldPassword")
        val oldPassword: String,
        @SerializedName("newPassword")
        val newPassword: String,
        @SerializedName("newPasswordConfirm")
        val newPasswordConfirm: String,
        @SerializedName("sessionId")
        val sessionId: String
) {
}
