/*
 * Holds a single integer orNumber, which Gson maps to the JSON key "orNumber".
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class OrRequestData(
    @SerializedName("orNumber")
    val orNumber: Int
)
