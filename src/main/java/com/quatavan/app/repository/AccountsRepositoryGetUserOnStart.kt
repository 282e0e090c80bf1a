package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.GetUserResponseData
import kotlinx.coroutines.flow.FlowCollector

// onStart action of the user flow: runs the caller's start callback.
internal class AccountsRepositoryGetUserOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<GetUserResponseData>) -> Unit {
    /**
     * Invoked before upstream collection begins. Nothing is emitted through collector, so no
     * placeholder user appears.
     */
    override suspend fun invoke(collector: FlowCollector<GetUserResponseData>) {
        onStart()
    }
}
