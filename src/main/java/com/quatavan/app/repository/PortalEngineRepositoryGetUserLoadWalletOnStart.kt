package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.GetUserLoadResponseData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action for user-load responses that calls onStart on invocation; the collector parameter
 * is accepted but never used.
 */
internal class PortalEngineRepositoryGetUserLoadWalletOnStart(
    private val onStart: () -> Unit,
) : suspend (FlowCollector<GetUserLoadResponseData>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GetUserLoadResponseData>) {
        onStart()
    }
}
