/*
 * Sends a contact-number update as a suspend block of the flow {} body type, emitting success data
 * to the collector and passing failures to onError. The session id is a separate constructor
 * argument from the posted data.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.portal.dataobjects.UpdateContactNumberPostData
import com.quatavan.app.network.portal.dataobjects.UpdateContactSuceessResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryUpdateContactNumberClosure(
    private val sessionId: String, private val repository: PortalEngineRepository,
    private val updateContactNumberPostData: UpdateContactNumberPostData, private val onError: (String) -> Unit
) : suspend (FlowCollector<UpdateContactSuceessResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<UpdateContactSuceessResponse>) {
        val headerMap = HashMap<String, String>()
        // The session goes in a Cookie header, e.g. "abc" becomes "PHPSESSID=abc".
        headerMap["Cookie"] = "PHPSESSID=${sessionId}"

        val response = repository.portalEngineService.updateContactNumber(
            headerMap, updateContactNumberPostData
        )
        if (response is ApiResponse.Success) {
            Log.d("INFO", "Update Contact Number Response: ${response.data}")
            // Emitted once; nothing is emitted on either failure branch.
            collector.emit(response.data)
        }
        if (response is ApiResponse.Failure.Error) {
            Log.d("INFO", "Update Contact Number Error: ${response.message()}")
            onError(response.message())
        }
        if (response is ApiResponse.Failure.Exception) {
            // Unlike the transfer call, an exception passes the library's own message text rather
            // than a fixed one.
            onError(response.message())
        }
    }
}
