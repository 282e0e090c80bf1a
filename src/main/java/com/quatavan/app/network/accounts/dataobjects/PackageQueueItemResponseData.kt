/*
 * Holds one queued package entry as Gson reads it from a JSON reply. Each property takes its value
 * from the key named in its annotation, so userName is filled from "username".
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

data class PackageQueueItemResponseData(
    @SerializedName("id")
    val id:Long,
    @SerializedName("subscriberId")
    val subscriberId:String,
    @SerializedName("username")
    val userName:String,
    @SerializedName("packageId")
    val packageId:Long,
    @SerializedName("packageName")
    val packageName:String,
    @SerializedName("cost")
    val cost:String,
    @SerializedName("packageConsumed")
    val packageConsumed:Long,
    @SerializedName("remainingTime")
    val remainingTime:Long,
    @SerializedName("packageType")
    val packageType:Int,
    @SerializedName("activationType")
    val activationType:String,
    @SerializedName("createdAt")
    val createdAt:String

)
