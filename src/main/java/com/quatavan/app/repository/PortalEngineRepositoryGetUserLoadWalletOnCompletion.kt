package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.GetUserLoadResponseData
import kotlinx.coroutines.flow.FlowCollector

/** Reports the end of the wallet flow, whatever the cause. */
internal class PortalEngineRepositoryGetUserLoadWalletOnCompletion(
    private val onSuccess: () -> Unit,
) : suspend (FlowCollector<GetUserLoadResponseData>, Throwable?) -> Unit {

    /**
     * Runs after the final emission or the exception, so onSuccess may run without any wallet
     * value having been emitted.
     */
    override suspend fun invoke(collector: FlowCollector<GetUserLoadResponseData>, cause: Throwable?) {
        onSuccess()
    }
}
