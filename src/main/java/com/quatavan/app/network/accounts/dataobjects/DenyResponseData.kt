/*
 * Deny response holding one integer, read from the JSON key result.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

data class DenyResponseData(
    @SerializedName("result")
    val result: Int,
)
