/*
 * Completion action for session-id responses: onSuccess runs on each invocation, whatever cause is
 * passed, null included, and the collector is left alone.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.SessionIdResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryLoginOnCompletion(private val onSuccess: () -> Unit) :
    suspend (FlowCollector<SessionIdResponseData>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<SessionIdResponseData>,
        e: Throwable?
    ) {
        onSuccess()
    }

}
