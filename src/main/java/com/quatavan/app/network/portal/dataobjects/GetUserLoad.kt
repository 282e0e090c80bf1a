/*
 * Wraps one Address so Gson maps it to the JSON key "address".
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class GetUserLoad(@SerializedName("address") val address: Address)
