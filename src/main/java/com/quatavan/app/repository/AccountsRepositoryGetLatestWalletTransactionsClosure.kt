/*
 * Fetches the current wallet transactions with a bearer token and emits the whole list once on
 * success. Failures produce no emission and are passed to onError, so collectors see at most one
 * value.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.accounts.dataobjects.WalletTransactionItem
import kotlinx.coroutines.flow.FlowCollector

internal class AccountsRepositoryGetLatestWalletTransactionsClosure(
    private val token: String,
    private val repository: AccountsRepository,
    private val onError: (String) -> Unit
) : suspend (FlowCollector<List<WalletTransactionItem>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<WalletTransactionItem>>) {

        val headers = hashMapOf<String, String>().apply {
            // This endpoint uses bearer authorization, whereas the deny call uses a session
            // cookie.
            put("Authorization", "Bearer $token")
        }

        val response = repository.accountsService.getCurrentWalletTransactions(headers)

        if (response is ApiResponse.Success) {
            Log.d("INFO", "Wallet Transactions Response: ${response.data}")
            collector.emit(response.data)
        }

        if (response is ApiResponse.Failure.Error) {
            Log.d("INFO", "Wallet Transactions Error: ${response.message()}")

            // Unlike the deny call, the library's message is forwarded as is, including for
            // exceptions below.
            onError(response.message())
        }

        if (response is ApiResponse.Failure.Exception) {
            onError(response.message())
        }
    }
}
