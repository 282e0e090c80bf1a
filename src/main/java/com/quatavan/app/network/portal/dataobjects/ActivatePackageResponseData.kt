/*
 * Gson-parsed reply to activation calls, holding wallet and prepaid details together.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class ActivatePackageResponseData(
    @SerializedName("wallet")
    val wallet: WalletInfo,
    @SerializedName("prepaid")
    val prepaid: PrepaidInfo,
)
