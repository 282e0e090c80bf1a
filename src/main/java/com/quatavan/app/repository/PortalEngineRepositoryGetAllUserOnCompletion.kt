package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.GetAllUser
import kotlinx.coroutines.flow.FlowCollector

// Completion handler of the user list flow: reports success once the flow finishes.
internal class PortalEngineRepositoryGetAllUserOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<List<GetAllUser>>, Throwable?) -> Unit {
    /**
     * cause is ignored, so a flow ending with an exception or cancellation still calls onSuccess.
     */
    override suspend fun invoke(collector: FlowCollector<List<GetAllUser>>, cause: Throwable?) {
        onSuccess()
    }
}
