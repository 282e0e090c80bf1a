/*
 * Wraps a callback as the onCompletion action of a DenyResponseData flow.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.DenyResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class AccountsRepositoryDenyOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<DenyResponseData>, Throwable?) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<DenyResponseData>,
        cause: Throwable?
    ) {
        // Runs on normal completion, on failure and on cancellation alike, because the cause is
        // ignored.
        onSuccess()
    }
}
