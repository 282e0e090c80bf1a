/*
 * Wraps the queue-activate call as a suspend block of type (FlowCollector) -> Unit, so it can be
 * passed to a flow builder. It sends the request with the session id as a cookie, then branches on
 * the sandwich ApiResponse. A success body is emitted only if its prepaid error is empty. Failures
 * go to onError instead, and the flow then completes without emitting.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.quatavan.app.network.errorHandler.ErrorEnvelopeMapper
import com.quatavan.app.network.portal.dataobjects.QueueActivatePackageRequestData
import com.quatavan.app.network.portal.dataobjects.QueueActivateResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryQueueActivatePackageClosure  (
    private val queueActivatePackageRequestData: QueueActivatePackageRequestData,
    private val repository: PortalEngineRepository,
    private val onError: (String) -> Unit
) : suspend (FlowCollector<QueueActivateResponseData>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<QueueActivateResponseData>) {

        val headerMap: MutableMap<String, String> = HashMap()
        // The header map is built fresh on each invoke, carrying the session id as a PHP session
        // cookie.
        headerMap["Cookie"] = "PHPSESSID=${queueActivatePackageRequestData.sessionId}"

        val response = repository.portalEngineService.queue_activate(headerMap,
            queueActivatePackageRequestData)
        if (response is ApiResponse.Success) {
            Log.d("INFO", "Queue_Activate Package Response: ${response.data}")

            // A successful response can still carry an error from the prepaid system
            val errorMsg = response.data.prepaid.error

            // Both null and "" count as no error, so a prepaid error sends its text to onError and
            // nothing is emitted.
            if (!errorMsg.isNullOrEmpty()){
                onError(errorMsg)
            }
            else{
                collector.emit(response.data)
            }
        }
        // The three ApiResponse types are mutually exclusive, so only one of these branches runs
        // per call.
        if (response is ApiResponse.Failure.Error) {
            val apiError =
                ErrorEnvelopeMapper.map(response)
            Log.d("INFO", "Queue_Activate Package Error: ${apiError.errorMessage}")
            onError(apiError.errorMessage)
        }
        if (response is ApiResponse.Failure.Exception) {
            // Exceptions such as network failures get a fixed user message rather than the
            // exception text.
            onError("Your request can not be processed at this time. Make sure that you have an internet connection and try again.")
        }
    }
}
