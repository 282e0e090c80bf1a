/*
 * Implemented as a suspend function over a FlowCollector, so an instance can serve as a flow body.
 * It sends a deny request for the given session, emits the decoded response on success, and
 * reports failures only through onError, emitting nothing.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.accounts.dataobjects.DenyRequestData
import com.quatavan.app.network.accounts.dataobjects.DenyResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class AccountsRepositoryDenyClosure(
    private val token: String,
    private val repository: AccountsRepository,
    private val denyRequestData: DenyRequestData,
    private val onError: (String) -> Unit
) : suspend (FlowCollector<DenyResponseData>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<DenyResponseData>
    ) {
        val headers = hashMapOf<String, String>().apply {
            // The token goes in as the PHPSESSID cookie value rather than as an Authorization
            // header.
            put("Cookie", "PHPSESSID=$token")
        }

        val response = repository.accountsService.deny(headers, denyRequestData)

        // Success and the two Failure subtypes are separate classes, so at most one of these
        // branches runs.
        if (response is ApiResponse.Success) {
            Log.d("INFO", "Deny Response: ${response.data}")
            collector.emit(response.data)
        }

        if (response is ApiResponse.Failure.Error) {
            Log.d("INFO", "Deny request Error: ${response.message()}")

            // The server's error message is only logged; the caller receives fixed text.
            onError("Failed to process your request.")
        }

        if (response is ApiResponse.Failure.Exception) {
            onError("Your request can not be processed at this time. Make sure that you have an internet connection and try again.")
        }
    }
}
