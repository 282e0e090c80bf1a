/*
 * Completion action for transfer-success responses: onSuccess runs whenever it is invoked, so a
 * failed or cancelled flow reaches it as well.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.TransferSuccessResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryTransferFundOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<TransferSuccessResponseData>, Throwable?) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<TransferSuccessResponseData>,
        e: Throwable?
    ) {
        onSuccess()
    }
}
