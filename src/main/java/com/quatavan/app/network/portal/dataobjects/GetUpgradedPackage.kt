/*
 * Holds only the name of a package, read from packageName.
 */
package com.quatavan.app.network.portal.dataobjects

import com.google.gson.annotations.SerializedName

data class GetUpgradedPackage(

        @SerializedName("packageName")
        val packageName: String
)
