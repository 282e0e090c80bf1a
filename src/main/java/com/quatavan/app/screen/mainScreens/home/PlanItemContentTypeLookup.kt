package com.quatavan.app.screen.mainScreens.home

import com.quatavan.app.network.portal.dataobjects.PackageData

/**
 * Provides content type identifiers for the Subscription plan list so that
 * Compose can reuse UI structure efficiently.
 */
internal class PlanItemContentTypeLookup(
    private val contentType: (PackageData) -> Any?,
    private val items: List<PackageData>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
