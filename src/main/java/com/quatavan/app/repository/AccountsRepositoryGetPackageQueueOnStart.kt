package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.PackageQueueItemResponseData
import kotlinx.coroutines.flow.FlowCollector

// onStart action of the package queue flow: runs the caller's start callback.
internal class AccountsRepositoryGetPackageQueueOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<List<PackageQueueItemResponseData>>) -> Unit {
    /**
     * Called before upstream collection each time the flow is collected. It emits no placeholder
     * list through collector.
     */
    override suspend fun invoke(collector: FlowCollector<List<PackageQueueItemResponseData>>) {
        onStart()
    }
}
