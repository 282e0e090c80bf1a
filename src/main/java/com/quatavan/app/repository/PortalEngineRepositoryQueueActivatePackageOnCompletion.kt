/*
 * Completion action for queue-activate responses: the cause, null or not, is ignored and onSuccess
 * runs every time it is invoked.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.QueueActivateResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryQueueActivatePackageOnCompletion(private val onSuccess: () -> Unit) :
    suspend (FlowCollector<QueueActivateResponseData>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<QueueActivateResponseData>,
        e: Throwable?
    ) {
        onSuccess()
    }

}
