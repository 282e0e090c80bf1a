/*
 * Runs the given onStart callback when invoked with a collector of user responses; nothing is
 * emitted through the collector.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.GetUserResponseData

import kotlinx.coroutines.flow.FlowCollector

internal class AccountsRepositoryUpdateLocationDetailsOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<GetUserResponseData>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GetUserResponseData>) {
        onStart()
    }
}
