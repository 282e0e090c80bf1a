package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.GetAllUser
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action for a flow of user lists that only calls onStart; the collector is never written
 * to.
 */
internal class PortalEngineRepositoryGetAllUserOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<List<GetAllUser>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<GetAllUser>>) = onStart()
}
