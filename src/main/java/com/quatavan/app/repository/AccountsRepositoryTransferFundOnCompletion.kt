/*
 * Lets a plain callback serve as the onCompletion action of a flow of
 * TransferFundSuccessResponseData.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.TransferFundSuccessResponseData
import kotlinx.coroutines.flow.FlowCollector

/** Calls [onSuccess] when the transfer flow completes. */
internal class AccountsRepositoryTransferFundOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<TransferFundSuccessResponseData>, Throwable?) -> Unit {
    /**
     * e is not read, so onSuccess also runs when the transfer flow throws or is cancelled.
     */
    override suspend fun invoke(collector: FlowCollector<TransferFundSuccessResponseData>, e: Throwable?) {
        onSuccess.invoke()
    }
}
