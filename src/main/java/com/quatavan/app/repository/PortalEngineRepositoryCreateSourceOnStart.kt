/*
 * Start action for create-source responses; invoking it returns onStart's Unit and emits nothing
 * through the collector.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.CreateSourceResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryCreateSourceOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<CreateSourceResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CreateSourceResponse>) = onStart()
}
