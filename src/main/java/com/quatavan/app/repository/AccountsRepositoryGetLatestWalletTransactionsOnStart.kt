/*
 * Adapts a callback to the onStart action of a flow of wallet transaction lists.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.WalletTransactionItem
import kotlinx.coroutines.flow.FlowCollector

internal class AccountsRepositoryGetLatestWalletTransactionsOnStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<List<WalletTransactionItem>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<WalletTransactionItem>>) {
        // Runs before upstream starts, and again on each new collection.
        onStart()
    }
}
