/*
 * Calls onSuccess on every invocation; its cause parameter is a non-null Throwable, and the
 * collector of user responses stays unused.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.GetUserResponseData

import kotlinx.coroutines.flow.FlowCollector

internal class AccountsRepositoryUpdateLocationDetailsOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<GetUserResponseData>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<GetUserResponseData>,
        e: Throwable
    ) {
        onSuccess()
    }
}
