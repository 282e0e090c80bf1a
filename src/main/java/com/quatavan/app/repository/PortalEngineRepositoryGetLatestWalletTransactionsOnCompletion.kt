package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.WalletTransactionItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Completion action for a flow of wallet transaction lists: the cause is not examined, so
 * onSuccess runs after a normal end and after failures.
 */
internal class PortalEngineRepositoryGetLatestWalletTransactionsOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<List<WalletTransactionItem>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<WalletTransactionItem>>, cause: Throwable?) {
        onSuccess()
    }
}
