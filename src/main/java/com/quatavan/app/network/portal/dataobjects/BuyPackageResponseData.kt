/*
 * Holds a package purchase reply as Gson maps it, pairing the wallet object with its list of queue
 * entries.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName
import com.quatavan.app.network.accounts.dataobjects.PackageQueueItemResponseData

data class BuyPackageResponseData(
        @SerializedName("wallet")
        var walletInfo: WalletInfo,
        @SerializedName("queue")
        var queue: List<PackageQueueItemResponseData>)
