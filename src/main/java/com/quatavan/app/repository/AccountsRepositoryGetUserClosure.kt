/*
 * Fetches the current user's profile as the body of a flow: the token goes into a Bearer
 * Authorization header, the accounts service is called once, and a successful result is emitted to
 * the collector. Error responses and exceptions are handled alike, logging the library's message
 * and passing it to onError without emitting anything.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.accounts.dataobjects.GetUserResponseData
import kotlinx.coroutines.flow.FlowCollector

// Flow body that fetches the user profile and emits it, reporting failures through onError.
internal class AccountsRepositoryGetUserClosure(
    private val token: String,
    private val repository: AccountsRepository,
    private val onError: (String) -> Unit
) : suspend (FlowCollector<GetUserResponseData>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GetUserResponseData>) {
        val headers = HashMap<String, String>()
        // For a token abc the header value is Bearer abc.
        headers["Authorization"] = "Bearer " + token
        val response = repository.accountsService.getUser(headers)
        if (response is ApiResponse.Success) {
            Log.d("INFO", "User Profile: " + response.data)
            collector.emit(response.data)
        }
        if (response is ApiResponse.Failure.Error) {
            Log.d("INFO", "Get User Info error: " + response.message())
            onError(response.message())
        }
        if (response is ApiResponse.Failure.Exception) {
            Log.d("INFO", "Get User Info error: " + response.message())
            onError(response.message())
        }
    }
}
