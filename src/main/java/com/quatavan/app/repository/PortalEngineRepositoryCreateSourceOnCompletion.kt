/*
 * Completion action for create-source responses: onSuccess runs regardless of the cause passed,
 * and the expression body returns its Unit.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.CreateSourceResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryCreateSourceOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<CreateSourceResponse>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CreateSourceResponse>, cause: Throwable?) = onSuccess()
}
