package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.PackageData
import kotlinx.coroutines.flow.FlowCollector

/** Reports the end of the packages flow, whatever the cause. */
internal class PortalEngineRepositoryGetPackagesOnCompletion(
    private val onSuccess: () -> Unit,
) : suspend (FlowCollector<List<PackageData>>, Throwable?) -> Unit {

    /**
     * Also runs when the downstream stops early, as with first(), or when the emitted list is
     * empty.
     */
    override suspend fun invoke(collector: FlowCollector<List<PackageData>>, cause: Throwable?) {
        onSuccess()
    }
}
