package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.GetUserResponseData
import kotlinx.coroutines.flow.FlowCollector

/** Reports the end of the user flow, whatever the cause. */
internal class PortalEngineRepositoryGetUserOnCompletion(
    private val onSuccess: () -> Unit,
) : suspend (FlowCollector<GetUserResponseData>, Throwable?) -> Unit {

    /**
     * Runs once per collection, even when no GetUserResponseData was emitted before the flow
     * ended.
     */
    override suspend fun invoke(collector: FlowCollector<GetUserResponseData>, cause: Throwable?) {
        onSuccess()
    }
}
