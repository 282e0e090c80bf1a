/*
 * Completion action for user responses: the operator invoke ignores the nullable cause and runs
 * onSuccess on every call.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.GetUserResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryUpdateLocationDetailsOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<GetUserResponseData>, Throwable?) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<GetUserResponseData>, e: Throwable?) {
        onSuccess()
    }
}
