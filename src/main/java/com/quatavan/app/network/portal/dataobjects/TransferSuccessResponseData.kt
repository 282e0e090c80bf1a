/*
 * Reads the JSON object nested under the success key into TransferSuccessData.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class TransferSuccessResponseData(
    @SerializedName("success")
    val transferSuccessData: TransferSuccessData)
