/*
 * Lets a plain callback serve as the onStart action of a flow of TransferFundSuccessResponseData.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.TransferFundSuccessResponseData
import kotlinx.coroutines.flow.FlowCollector

/** Calls [onStart] when the transfer flow starts. */
internal class AccountsRepositoryTransferFundOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<TransferFundSuccessResponseData>) -> Unit {
    /**
     * Runs before the upstream call starts, with the collector left untouched.
     */
    override suspend fun invoke(collector: FlowCollector<TransferFundSuccessResponseData>) {
        onStart.invoke()
    }
}
