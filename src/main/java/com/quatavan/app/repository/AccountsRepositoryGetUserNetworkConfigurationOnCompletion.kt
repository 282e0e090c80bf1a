/*
 * Implements the suspend function type that onCompletion takes, so an instance can be passed
 * directly as the completion action of a network configuration flow.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.GetUserNetworkConfigurationResponseData
import kotlinx.coroutines.flow.FlowCollector

/** Calls [onSuccess] when the user network configuration flow completes. */
internal class AccountsRepositoryGetUserNetworkConfigurationOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<GetUserNetworkConfigurationResponseData>, Throwable?) -> Unit {
    /**
     * e is never inspected, so a thrown error or a cancellation still calls onSuccess, just as a
     * normal finish does.
     */
    override suspend fun invoke(collector: FlowCollector<GetUserNetworkConfigurationResponseData>, e: Throwable?) {
        onSuccess.invoke()
    }
}
