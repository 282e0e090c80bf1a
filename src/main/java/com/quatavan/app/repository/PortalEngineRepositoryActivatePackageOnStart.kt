/*
 * Start action in the shape Flow.onStart accepts for activate-package responses: invoking it just
 * runs onStart, with nothing sent downstream.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.ActivatePackageResponseData

import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryActivatePackageOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<ActivatePackageResponseData>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ActivatePackageResponseData>) {
        onStart()
    }
}
