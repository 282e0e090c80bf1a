/*
 * Completion action for update-contact responses in the form Flow.onCompletion accepts: each
 * invocation calls onSuccess, whatever the cause, and nothing is emitted.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.UpdateContactSuceessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryUpdateContactOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<UpdateContactSuceessResponse>, Throwable?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<UpdateContactSuceessResponse>,
        e: Throwable?
    ) {
        onSuccess()
    }
}
