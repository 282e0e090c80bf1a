/*
 * Start action for buy-package responses; invoking it only runs onStart, with no value emitted to
 * the collector.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.BuyPackageResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryQueueOnStart(private val onStart: () -> Unit) :
    suspend (FlowCollector<BuyPackageResponseData>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BuyPackageResponseData>) {
        onStart()
    }

}
