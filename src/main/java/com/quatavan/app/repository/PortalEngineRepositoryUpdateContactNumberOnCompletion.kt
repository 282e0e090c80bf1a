/*
 * Completion action for update-contact responses, declared as an operator invoke; onSuccess runs
 * for any cause, and the collector stays unused.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.UpdateContactSuceessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryUpdateContactNumberOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<UpdateContactSuceessResponse>, Throwable?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<UpdateContactSuceessResponse>, e: Throwable?) {
        onSuccess()
    }
}
