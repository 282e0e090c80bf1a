/*
 * Runs one fund-transfer call as a suspend block with the same shape as a flow {} builder body, so
 * the result reaches a flow's collector. The Sandwich ApiResponse is split three ways. Success
 * data is emitted once, and both failure kinds go only to onError, so on failure the flow ends
 * without a value.
 */
package com.quatavan.app.repository

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import android.util.Log
import com.quatavan.app.network.portal.dataobjects.TransferRequestData
import com.quatavan.app.network.portal.dataobjects.TransferSuccessResponseData
import kotlinx.coroutines.flow.FlowCollector

// Sends the transfer request with the session cookie and emits the successful result.
internal class PortalEngineRepositoryTransferFundClosure(
    private val transferRequestData: TransferRequestData, private val repository: PortalEngineRepository,
    private val onError: (String) -> Unit
) : suspend (FlowCollector<TransferSuccessResponseData>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<TransferSuccessResponseData>) {
        val headerMap = HashMap<String, String>()
        // The session id is sent as a PHPSESSID cookie, e.g. sessionId "abc" gives
        // "PHPSESSID=abc".
        headerMap["Cookie"] = "PHPSESSID=${transferRequestData.sessionId}"

        val response = repository.portalEngineService.transferFund(headerMap, transferRequestData)
        // These are separate ifs, but an ApiResponse is only one of these subtypes, so at most one
        // branch runs.
        if (response is ApiResponse.Success) {
            Log.d("INFO", "Transfer Fund Response: ${response.data}")
            collector.emit(response.data)
        }
        if (response is ApiResponse.Failure.Error) {
            Log.d("INFO", "Transfer Fund Error: ${response.message()}")

            onError(response.message())
        }
        if (response is ApiResponse.Failure.Exception) {
            // A fixed message replaces the exception text here.
            onError("Your request can not be processed at this time. Make sure that you have an internet connection and try again.")
        }
    }
}
