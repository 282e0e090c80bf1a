/*
 * Posts a new email address to the portal service with the session id as a cookie and turns the
 * wrapped reply into a flow: a success emits the returned data once, while either kind of failure
 * emits nothing and passes a message to onError.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.portal.dataobjects.UpdateContactSuceessResponse
import com.quatavan.app.network.portal.dataobjects.UpdateEmailAddressPostData
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryUpdateEmailAddressClosure
    (
    private val sessionId: String,
    private val repository: PortalEngineRepository,
    private val updateEmailAddressPostData: UpdateEmailAddressPostData,
    private val onError: (String) -> Unit
) : suspend (FlowCollector<UpdateContactSuceessResponse>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<UpdateContactSuceessResponse>) {
        val requestHeaders = HashMap<String, String>()
        // A new header map is built on each call and carries the session as the PHPSESSID cookie.
        requestHeaders["Cookie"] = "PHPSESSID=$sessionId"
        when (val response = repository.portalEngineService.updateEmailAddress(requestHeaders, updateEmailAddressPostData)) {
            is ApiResponse.Success -> {
                Log.d("INFO", "Update Email Address Response: ${response.data}")
                collector.emit(response.data)
            }
            is ApiResponse.Failure.Error -> {
                Log.d("INFO", "Update Email Address Error: ${response.message()}")
                // Nothing is emitted here, so the flow completes empty and callers learn of the
                // error only through this callback.
                onError(response.message())
            }
            is ApiResponse.Failure.Exception -> {
                onError(response.message())
            }
        }
    }
}
