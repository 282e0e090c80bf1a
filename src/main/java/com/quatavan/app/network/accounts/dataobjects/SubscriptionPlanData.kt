/*
 * Holds one subscription plan read by Gson from JSON, with each property filled from the key in
 * its SerializedName annotation.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

/**
 * Two plans compare equal only when all fourteen fields match, and Gson can leave a non-null
 * property null when its key is absent.
 */
data class SubscriptionPlanData(
    @SerializedName("id")
    val id:Long,
    @SerializedName("name")
    val name:String,
    @SerializedName("cost")
    val cost:Double,
    @SerializedName("duration")
    val duration:Int,
    @SerializedName("unit")
    val unit:String,
    @SerializedName("dlCir")
    val dlCir:Int,
    @SerializedName("dlMir")
    val dlMir:Int,
    @SerializedName("ulCir")
    val ulCir:Int,
    @SerializedName("ulMir")
    val ulMir:Int,
    @SerializedName("status")
    val status:String,
    @SerializedName("type")
    val type:Int,
    @SerializedName("typeName")
    val typeName:String,
    @SerializedName("activationType")
    val activationType:String,
    @SerializedName("groupName")
    val groupName:String


)
