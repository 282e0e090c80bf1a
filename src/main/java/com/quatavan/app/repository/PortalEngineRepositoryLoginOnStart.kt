/*
 * Start action for session-id responses; invoking it calls onStart and sends nothing through the
 * collector.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.SessionIdResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryLoginOnStart(
    private val onStart: () -> Unit,
) : suspend (FlowCollector<SessionIdResponseData>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SessionIdResponseData>) {
        onStart()
    }
}
