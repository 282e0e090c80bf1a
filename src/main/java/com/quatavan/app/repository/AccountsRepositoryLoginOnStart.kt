/*
 * Implements the suspend function type that onStart expects, for a flow of TokenResponseData.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.TokenResponseData
import kotlinx.coroutines.flow.FlowCollector

/** Calls [onStart] when the login flow starts. */
internal class AccountsRepositoryLoginOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<TokenResponseData>) -> Unit {
    /**
     * Emits nothing, so the first token value still comes from upstream.
     */
    override suspend fun invoke(collector: FlowCollector<TokenResponseData>) {
        onStart.invoke()
    }
}
