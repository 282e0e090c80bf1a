/*
 * Adapts a callback to the onCompletion action of a flow of wallet transaction lists.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.WalletTransactionItem
import kotlinx.coroutines.flow.FlowCollector

internal class AccountsRepositoryGetLatestWalletTransactionsOnCompletion(
    private val onSuccess: () -> Unit
) : suspend (FlowCollector<List<WalletTransactionItem>>, Throwable?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<WalletTransactionItem>>, cause: Throwable?) {
        // Called whatever the cause, including a failed request or cancellation.
        onSuccess()
    }
}
