/*
 * Fetches the user's network configuration as the body of a flow, sending the token as a PHPSESSID
 * cookie along with the request data. A successful result is emitted to the collector. Failures
 * emit nothing and call onError instead: server error bodies are decoded through
 * ErrorEnvelopeMapper, and exceptions are replaced by a fixed connectivity message.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.accounts.dataobjects.GetUserNetworkConfigurationRequestData
import com.quatavan.app.network.accounts.dataobjects.GetUserNetworkConfigurationResponseData
import com.quatavan.app.network.errorHandler.ErrorEnvelopeMapper
import kotlinx.coroutines.flow.FlowCollector

// Flow body that fetches the user's network configuration and emits it, reporting failures through onError.
internal class AccountsRepositoryGetUserNetworkConfigurationClosure(
    private val token: String,
    private val repository: AccountsRepository,
    private val requestData: GetUserNetworkConfigurationRequestData,
    private val onError: (String) -> Unit
) : suspend (FlowCollector<GetUserNetworkConfigurationResponseData>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<GetUserNetworkConfigurationResponseData>) {
        val headers = HashMap<String, String>()
        // Unlike the profile call, this endpoint authenticates by session cookie; for example,
        // token xyz gives the cookie PHPSESSID=xyz.
        headers["Cookie"] = "PHPSESSID=" + token
        val response =
            repository.accountsService.getUserNetworkConfiguration(headers, requestData)
        if (response is ApiResponse.Success) {
            Log.d("INFO", "GetUserNetworkConfiguration Response: " + response.data)
            collector.emit(response.data)
        }
        if (response is ApiResponse.Failure.Error) {
            // The error body is mapped so that onError receives the server's errorMessage rather
            // than the library's generic text.
            val errorModel = ErrorEnvelopeMapper.map(response)
            Log.d("INFO", "GetUserNetworkConfiguration request Error: " + errorModel.errorMessage)
            onError(errorModel.errorMessage)
        }
        if (response is ApiResponse.Failure.Exception) {
            Log.d("INFO", "GetUserNetworkConfiguration request Error: " + response.message())
            // The exception text is only logged; the message passed to onError is always this
            // fixed text.
            onError("Your request can not be processed at this time. Make sure that you have an internet connection and try again.")
        }
    }
}
