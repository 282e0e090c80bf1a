/*
 * Wraps a no-argument callback as a suspend function value taking only the collector, the shape
 * Flow.onStart expects.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.GetIpMacResponseData
import kotlinx.coroutines.flow.FlowCollector

/** Calls [onStart] when the IP/MAC flow starts. */
internal class AccountsRepositoryGetIpMacDaxOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<GetIpMacResponseData>) -> Unit {
    /**
     * Emits nothing, so collectors see only upstream values, and runs on every fresh collection.
     */
    override suspend fun invoke(collector: FlowCollector<GetIpMacResponseData>) {
        onStart.invoke()
    }
}
