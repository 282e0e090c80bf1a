package com.quatavan.app.screen.mainScreens.home

import com.quatavan.app.network.portal.dataobjects.PackageData

/**
 * Maps a list index to the key of the plan item at that index.
 */
internal class PlanItemKeyLookup(
    private val key: (PackageData) -> Any?,
    private val items: List<PackageData>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items[index])
}
