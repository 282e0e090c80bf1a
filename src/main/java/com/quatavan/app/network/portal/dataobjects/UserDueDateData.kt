/*
 * Gson model pairing a timezone object with Long offset and timestamp values, each read from the
 * JSON key of the same name.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class UserDueDateData (@SerializedName("timezone") val timezone : UserDueDateTimezone,
                       @SerializedName("offset") val offset : Long,
                       @SerializedName("timestamp") val timestamp : Long)
