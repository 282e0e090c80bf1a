/*
 * Wraps a no-argument callback as the suspend function value, taking a collector and a cause, that
 * Flow.onCompletion expects.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.GetIpMacResponseData
import kotlinx.coroutines.flow.FlowCollector

/** Calls [onSuccess] when the IP/MAC flow completes. */
internal class AccountsRepositoryGetIpMacDaxOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<GetIpMacResponseData>, Throwable?) -> Unit {
    /**
     * e is ignored, so onSuccess fires after errors and cancellation as well as after normal
     * completion.
     */
    override suspend fun invoke(collector: FlowCollector<GetIpMacResponseData>, e: Throwable?) {
        onSuccess.invoke()
    }
}
