package com.quatavan.app.viewModel

import androidx.arch.core.util.Function

import com.quatavan.app.network.portal.dataobjects.PackageData

// Groups all packages that are not disabled by their group name.
class PackagesByCategoryMapping :
    Function<Any?, Map<String?, List<PackageData>>> {

    override fun apply(input: Any?): Map<String?, List<PackageData>> {
        // Unchecked cast: null or non-list input throws. Only status exactly "disabled" is
        // dropped; a null groupName becomes a null key.
        return (input as List<PackageData>).filter { it.status != "disabled" }
            .groupBy {
                it.groupName
            }
    }
}
