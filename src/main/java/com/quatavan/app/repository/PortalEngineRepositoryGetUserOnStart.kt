package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.GetUserResponseData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action for user responses, matching what Flow.onStart accepts; invoking it runs onStart
 * and nothing else.
 */
internal class PortalEngineRepositoryGetUserOnStart(
    private val onStart: () -> Unit,
) : suspend (FlowCollector<GetUserResponseData>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GetUserResponseData>) {
        onStart()
    }
}
