package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class orResponseData(
    @SerializedName("orNumber")
    val orNumber: Int
)
