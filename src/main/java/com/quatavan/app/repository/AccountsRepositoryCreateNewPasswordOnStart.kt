/*
 * Adapts a plain callback to the onStart action of a SuccessResponseData flow.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.SuccessResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class AccountsRepositoryCreateNewPasswordOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<SuccessResponseData>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<SuccessResponseData>) {
        // Nothing is emitted into the collector, so the first value still comes from upstream.
        onStart()
    }
}
