/*
 * Start action for user responses in the form Flow.onStart accepts; its operator invoke runs
 * onStart and nothing else.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.GetUserResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryUpdateLocationDetailsOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<GetUserResponseData>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<GetUserResponseData>) {
            onStart()
    }
}
