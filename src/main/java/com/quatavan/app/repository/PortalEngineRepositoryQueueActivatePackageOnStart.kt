/*
 * Start action for queue-activate responses in the shape Flow.onStart accepts; it runs onStart and
 * leaves the collector untouched.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.QueueActivateResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryQueueActivatePackageOnStart(private val onStart: () -> Unit) :
    suspend (FlowCollector<QueueActivateResponseData>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<QueueActivateResponseData>) {
        onStart()
    }

}
