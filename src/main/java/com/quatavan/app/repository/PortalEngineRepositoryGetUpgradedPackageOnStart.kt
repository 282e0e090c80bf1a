package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.GetUpgradedPackageResponseData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Start action for upgraded-package responses in the shape Flow.onStart accepts; each invocation
 * runs onStart once and emits no value.
 */
internal class PortalEngineRepositoryGetUpgradedPackageOnStart(
    private val onStart: () -> Unit,
) : suspend (FlowCollector<GetUpgradedPackageResponseData>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GetUpgradedPackageResponseData>) {
        onStart()
    }
}
