/*
 * Completion action for buy-package responses: onSuccess is called on each invocation, regardless
 * of the cause, and the collector receives nothing.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.BuyPackageResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryQueueOnCompletion(private val onSuccess: () -> Unit) :
    suspend (FlowCollector<BuyPackageResponseData>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<BuyPackageResponseData>,
        e: Throwable?
    ) {
        onSuccess()
    }

}
