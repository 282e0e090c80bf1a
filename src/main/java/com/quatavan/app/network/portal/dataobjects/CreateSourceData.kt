/*
 * Bundles the session id, amount and method for creating a source, with the amount kept as text.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class CreateSourceData (
        @SerializedName("sessionId")
        val sessionId: String,
        @SerializedName("amount")
        val amount: String,
        @SerializedName("method")
        val method: String){
}
