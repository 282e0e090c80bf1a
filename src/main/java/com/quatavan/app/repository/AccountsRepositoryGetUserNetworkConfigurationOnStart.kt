/*
 * Implements the suspend function type that onStart takes, so an instance can be passed directly
 * as the start action of a network configuration flow.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.GetUserNetworkConfigurationResponseData
import kotlinx.coroutines.flow.FlowCollector

/** Calls [onStart] when the user network configuration flow starts. */
internal class AccountsRepositoryGetUserNetworkConfigurationOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<GetUserNetworkConfigurationResponseData>) -> Unit {
    /**
     * Runs before the upstream request begins, on every collection, without emitting into the
     * collector.
     */
    override suspend fun invoke(collector: FlowCollector<GetUserNetworkConfigurationResponseData>) {
        onStart.invoke()
    }
}
