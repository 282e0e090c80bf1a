/*
 * Start action for change-password responses that runs the stored onStart callback when invoked
 * and leaves its collector without any emission.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.ChangePasswordResponseData

import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryChangePasswordOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<ChangePasswordResponseData>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ChangePasswordResponseData>) {
        onStart()
    }
}
