/*
 * Completion action for change-password responses: onSuccess runs on every invocation, with a null
 * cause, an exception or a cancellation alike; the collector is unused.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.ChangePasswordResponseData

import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryChangePasswordOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<ChangePasswordResponseData>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ChangePasswordResponseData>, e: Throwable?) {
        onSuccess()
    }
}
