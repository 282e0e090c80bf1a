/*
 * Runs onSuccess on completion of an activate-package flow with any cause, null or not; the cause
 * is not inspected and the collector gets no values.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.ActivatePackageResponseData

import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryActivatePackageOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<ActivatePackageResponseData>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ActivatePackageResponseData>, e: Throwable?) {
        onSuccess()
    }
}
