package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.PackageData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action for a flow of package lists; it calls onStart and writes nothing to the collector.
 */
internal class PortalEngineRepositoryGetPackagesOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<List<PackageData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<PackageData>>) {
        onStart()
    }
}
