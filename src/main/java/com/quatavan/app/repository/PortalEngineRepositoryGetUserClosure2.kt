package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.GetUserResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryGetUserClosure2(
    private val onStart: () -> Unit,
) : suspend (FlowCollector<GetUserResponseData>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GetUserResponseData>) {
        onStart()
    }
}
