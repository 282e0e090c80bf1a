package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.GetUserResponseData
import kotlinx.coroutines.flow.FlowCollector

// onCompletion action of the user flow: runs the caller's success callback.
internal class AccountsRepositoryGetUserOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<GetUserResponseData>, Throwable?) -> Unit {
    /**
     * Because cause is ignored, the success callback also runs when the user flow throws or is
     * cancelled.
     */
    override suspend fun invoke(collector: FlowCollector<GetUserResponseData>, cause: Throwable?) {
        onSuccess()
    }
}
