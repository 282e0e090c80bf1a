/*
 * JSON body for an email change; newUserId is sent as "email".
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

data class UpdateEmailAddressPostData(
    @SerializedName("email") val newUserId: String
)
