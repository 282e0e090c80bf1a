/*
 * Acts as a suspending block run with a flow collector: it calls the portal service for the
 * current wallet transactions, sending the session id as a PHPSESSID cookie header. On success it
 * emits the returned list once. On either failure kind it passes the error message to onError and
 * emits nothing, so the flow completes empty.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.portal.dataobjects.WalletTransactionItem
import kotlinx.coroutines.flow.FlowCollector

// Fetches the wallet transactions with the session cookie and emits them, or reports the failure.
internal class PortalEngineRepositoryGetLatestWalletTransactionsClosure(
    private val sessionId: String,
    private val repository: PortalEngineRepository,
    private val onError: (String) -> Unit
) : suspend (FlowCollector<List<WalletTransactionItem>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<WalletTransactionItem>>) {
        // A new header map is built on each invoke, so each collection sends its own request.
        val headers = HashMap<String, String>()
        headers["Cookie"] = "PHPSESSID=$sessionId"
        when (val response = repository.portalEngineService.getCurrentWalletTransactions(headers)) {
            is ApiResponse.Success -> {
                Log.d("INFO", "Wallet Transactions Response: ${response.data}")
                collector.emit(response.data)
            }
            is ApiResponse.Failure.Error -> {
                Log.d("INFO", "Wallet Transactions Error: ${response.message()}")
                onError(response.message())
            }
            is ApiResponse.Failure.Exception -> onError(response.message())
        }
    }
}
