/*
 * Sends an authorized location-details update and routes the result: a successful response body
 * goes to the flow collector, while an API error or exception reaches the onError callback as a
 * message string.
 */
package com.quatavan.app.repository

import android.util.Log

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.accounts.dataobjects.GetUserResponseData
import com.quatavan.app.network.accounts.dataobjects.UpdateLocationDetailsPostData

import java.util.HashMap

import kotlinx.coroutines.flow.FlowCollector

internal class AccountsRepositoryUpdateLocationDetailsClosure(
    private val token: String,
    private val repository: AccountsRepository,
    private val locationDetailsPostData: UpdateLocationDetailsPostData,
    private val onError: (String) -> Unit
) : suspend (FlowCollector<GetUserResponseData>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GetUserResponseData>) {
        val requestHeaders = HashMap<String, String>()
        // The token is sent as a bearer credential in a fresh header map built on each call.
        requestHeaders["Authorization"] = "Bearer $token"
        val response =
            repository.accountsService.updateLocationDetails(requestHeaders, locationDetailsPostData)

        if (response is ApiResponse.Success) {
            val data = response.data
            Log.d("INFO", "Update Location Details Response: $data")
            // At most one value is emitted per invocation, and none when the request fails.
            collector.emit(data)
        }
        if (response is ApiResponse.Failure.Error) {
            Log.d("INFO", "Update Location Details Error: " + response.message())
            onError(response.message())
        }
        // Exceptions go to onError without the debug log that the error branch writes.
        if (response is ApiResponse.Failure.Exception) {
            onError(response.message())
        }
    }
}
