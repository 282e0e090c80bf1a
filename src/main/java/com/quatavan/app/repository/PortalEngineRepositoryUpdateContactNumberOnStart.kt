/*
 * Start action for update-contact responses with an operator invoke that runs onStart once per
 * call and emits no value.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.UpdateContactSuceessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryUpdateContactNumberOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<UpdateContactSuceessResponse>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<UpdateContactSuceessResponse>) {
            onStart()
    }
}
