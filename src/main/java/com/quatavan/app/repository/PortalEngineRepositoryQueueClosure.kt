/*
 * Wraps the queue purchase call as a flow builder block, sending the request with the session id
 * as a PHP session cookie. Any success body is emitted as is, with no check of a prepaid error
 * field. A server error is mapped through ErrorEnvelopeMapper and passed to onError. Any exception
 * gets a fixed connectivity message.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.quatavan.app.network.errorHandler.ErrorEnvelopeMapper
import com.quatavan.app.network.portal.dataobjects.BuyPackageRequestData
import com.quatavan.app.network.portal.dataobjects.BuyPackageResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryQueueClosure(
    private val buyPackageRequestData: BuyPackageRequestData,
    private val repository: PortalEngineRepository,
    private val onError: (String) -> Unit
) : suspend (FlowCollector<BuyPackageResponseData>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BuyPackageResponseData>) {

        val headerMap: MutableMap<String, String> = HashMap()
        // The cookie is rebuilt on each invoke from the request's own session id.
        headerMap["Cookie"] = "PHPSESSID=${buyPackageRequestData.sessionId}"

        val response = repository.portalEngineService.queue(headerMap,
            buyPackageRequestData)
        if (response is ApiResponse.Success) {
            Log.d("INFO", "Buy Package Response: ${response.data}")

            // This is the only place a value is emitted, so on failure the collector receives
            // nothing and only onError reports the result.
            collector.emit(response.data)
        }
        if (response is ApiResponse.Failure.Error) {
            val apiError =
                ErrorEnvelopeMapper.map(response)
            Log.d("INFO", "Buy Package Error: ${apiError.errorMessage}")
            // The mapped message goes to onError instead of being thrown, so collection ends
            // normally.
            onError(apiError.errorMessage)
        }
        if (response is ApiResponse.Failure.Exception) {
            onError("Your request can not be processed at this time. Make sure that you have an internet connection and try again.")
        }
    }
}
