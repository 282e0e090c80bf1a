/*
 * Holds a single integer orNumber, which Gson reads from the JSON key "orNumber".
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class OrResponseData(
    @SerializedName("orNumber")
    val orNumber: Int
)
