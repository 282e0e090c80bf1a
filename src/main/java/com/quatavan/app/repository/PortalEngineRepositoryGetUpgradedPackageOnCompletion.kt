package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.GetUpgradedPackageResponseData
import kotlinx.coroutines.flow.FlowCollector

/** Reports the end of the upgraded package flow, whatever the cause. */
internal class PortalEngineRepositoryGetUpgradedPackageOnCompletion(
    private val onSuccess: () -> Unit,
) : suspend (FlowCollector<GetUpgradedPackageResponseData>, Throwable?) -> Unit {

    /**
     * The callback runs once per collection, after the last emission or the terminating exception.
     */
    override suspend fun invoke(collector: FlowCollector<GetUpgradedPackageResponseData>, cause: Throwable?) {
        onSuccess()
    }
}
