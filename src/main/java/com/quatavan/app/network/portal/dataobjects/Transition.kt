/*
 * Holds one transition entry parsed from JSON by Gson, which maps each field to the key in its
 * SerializedName annotation.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class Transition(@SerializedName("ts") val ts : Long,
                      @SerializedName("time") val time : String,
                      @SerializedName("offset") val offset : Long,
                      @SerializedName("isdst") val isdst : Boolean,
                      @SerializedName("abbr") val abbr : String)
