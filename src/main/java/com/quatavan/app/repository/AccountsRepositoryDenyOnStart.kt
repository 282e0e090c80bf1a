/*
 * Wraps a callback as the onStart action of a DenyResponseData flow.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.DenyResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class AccountsRepositoryDenyOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<DenyResponseData>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<DenyResponseData>
    ) {
        // Runs before upstream collection begins, and leaves the collector untouched.
        onStart()
    }
}
