/*
 * Holds the account profile returned by a user lookup, with each property filled from the JSON key
 * named in its @SerializedName and the due date parsed as a nested UserDueDateData.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

/**
 * The lists, tower name, due date, floor number and sales fields are nullable, so callers must
 * handle them being absent; Gson builds the object without running this constructor, so a missing
 * key can still leave a non-null property null.
 */
data class GetUserResponseData(
    @SerializedName("subscriberId" ) val subscriberId       : Long,
    @SerializedName("contactNumber") val contactNumber : String,
    @SerializedName("email"        ) val email         : String,
    @SerializedName("firstName"    ) val firstName     : String,
    @SerializedName("lastName"     ) val lastName      : String,
    @SerializedName("purchaseModal") val purchaseModal : Boolean,
    @SerializedName("subscriberType") val subscriberType: Int,
    @SerializedName("parent"       ) val parent        : List<String>?,
    @SerializedName("child"        ) val child         : List<String>?,
    @SerializedName("pendingInvite") val pendingInvite : List<String>?,
    @SerializedName("unitNumber"   ) val unitNumber    : String,
    @SerializedName("location"     ) val location      : String,
    @SerializedName("towerName"    ) val towerName     : String?,
    @SerializedName("autoRenew"    ) val autoRenew     : Boolean,
    @SerializedName("dueDate"      ) val dueDate       : UserDueDateData?,
    @SerializedName("salesAgent"      ) val salesAgent       : String?,
    @SerializedName("floorNumber"     ) val floorNumber      : String?,
    @SerializedName("salesManager"    ) val salesManager     : String?,
)
