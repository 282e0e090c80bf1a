package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.PackageQueueItemResponseData
import kotlinx.coroutines.flow.FlowCollector

// onCompletion action of the package queue flow: runs the caller's success callback.
internal class AccountsRepositoryGetPackageQueueOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<List<PackageQueueItemResponseData>>, Throwable?) -> Unit {
    /**
     * cause is never checked, so onSuccess runs the same way after an empty list, an exception or
     * cancellation.
     */
    override suspend fun invoke(
        collector: FlowCollector<List<PackageQueueItemResponseData>>,
        cause: Throwable?
    ) {
        onSuccess()
    }
}
