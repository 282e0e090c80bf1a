/*
 * Maps one package JSON object field by field. Cost, duration, type and the four rate-style fields
 * are Ints, while status, unit, typeName and activationType stay strings.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class PackageData (
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("cost") val cost: Int,
    @SerializedName("duration") val duration: Int,
    @SerializedName("unit") val unit: String,
    @SerializedName("dlCir") val dlCir: Int,
    @SerializedName("dlMir") val dlMir: Int,
    @SerializedName("ulCir") val ulCir: Int,
    @SerializedName("ulMir") val ulMir: Int,
    @SerializedName("status") val status: String,
    @SerializedName("type") val type: Int,
    @SerializedName("typeName") val typeName: String,
    @SerializedName("activationType") val activationType: String,
    @SerializedName("groupName") val groupName: String
)
