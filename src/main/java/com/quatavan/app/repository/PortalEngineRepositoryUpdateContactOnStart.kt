/*
 * Start action for update-contact responses; invoking it calls onStart and leaves the collector
 * without any emission.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.UpdateContactSuceessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryUpdateContactOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<UpdateContactSuceessResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<UpdateContactSuceessResponse>) {
        onStart()
    }
}
