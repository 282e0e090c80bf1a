package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class orRequestData(
    @SerializedName("orNumber")
    val orNumber: Int
)
