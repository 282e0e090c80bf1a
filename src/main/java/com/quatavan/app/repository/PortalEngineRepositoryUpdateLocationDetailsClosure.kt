/*
 * Posts updated location details to the portal service under the caller's session cookie and
 * adapts the reply for a flow: a success emits the returned user data once, and an error reply or
 * a thrown exception emits nothing but calls onError with a message.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.portal.dataobjects.GetUserResponseData
import com.quatavan.app.network.portal.dataobjects.UpdateLocationDetailsPostData
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryUpdateLocationDetailsClosure
    (
    private val sessionId: String,
    private val repository: PortalEngineRepository,
    private val locationDetailsPostData: UpdateLocationDetailsPostData,
    private val onError: (String) -> Unit
) : suspend (FlowCollector<GetUserResponseData>) -> Unit {

    override suspend operator fun invoke(collector: FlowCollector<GetUserResponseData>) {
        val requestHeaders = HashMap<String, String>()
        requestHeaders["Cookie"] = "PHPSESSID=$sessionId"
        // At most one branch of this when runs, so each invocation emits at most one value.
        when (val response = repository.portalEngineService.updateLocationDetails(requestHeaders, locationDetailsPostData)) {
            is ApiResponse.Success -> {
                Log.d("INFO", "Update Location Details Response: ${response.data}")
                collector.emit(response.data)
            }
            is ApiResponse.Failure.Error -> {
                Log.d("INFO", "Update Location Details Error: ${response.message()}")
                onError(response.message())
            }
            is ApiResponse.Failure.Exception -> {
                // Exceptions skip the debug log and go straight to onError.
                onError(response.message())
            }
        }
    }
}
