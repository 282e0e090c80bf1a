/*
 * Gson model of a subscriber's balance, kept as a String that can be reassigned after parsing.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class Wallet(@SerializedName("subscriberId") val subscriberId : Long,
                  @SerializedName("currentBalance") var currentBalance : String)
