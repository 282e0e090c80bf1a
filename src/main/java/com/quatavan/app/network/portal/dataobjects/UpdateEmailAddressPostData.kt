/*
 * JSON body with one "email" field, taken from newUserId.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class UpdateEmailAddressPostData(
    @SerializedName("email") val newUserId: String
)
