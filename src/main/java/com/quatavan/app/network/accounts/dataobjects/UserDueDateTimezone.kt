/*
 * Gson fills this with a timezone's name and its list of Transition entries.
 */
package com.quatavan.app.network.accounts.dataobjects

import com.google.gson.annotations.SerializedName

data class UserDueDateTimezone(
    @SerializedName("name")
    val name: String,

    @SerializedName("transitions")
    val transitions: List<Transition>
)
