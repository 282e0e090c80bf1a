/*
 * Start action for transfer-success responses in the form Flow.onStart accepts; it runs onStart
 * and emits nothing downstream.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.TransferSuccessResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryTransferFundOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<TransferSuccessResponseData>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<TransferSuccessResponseData>) {
        onStart()
    }
}
