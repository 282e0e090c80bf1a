/*
 * Performs one createSource request as a suspend block that a flow builder can run. It sends the
 * session as a cookie, emits the response body on success, and on an error or exception passes the
 * message to the onError callback without emitting.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import com.quatavan.app.network.portal.dataobjects.CreateSourceData
import com.quatavan.app.network.portal.dataobjects.CreateSourceResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryCreateSourceClosure(
    private val sessionId: String,
    private val repository: PortalEngineRepository,
    private val createSourceData: CreateSourceData,
    private val onError: (String) -> Unit,
) : suspend (FlowCollector<CreateSourceResponse>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<CreateSourceResponse>) {
        val headers = HashMap<String, String>()
        // The session id is sent as a PHPSESSID cookie, and the header map is built fresh on each
        // invoke.
        headers["Cookie"] = "PHPSESSID=${sessionId}"
        val response = repository.portalEngineService.createSource(headers, createSourceData)
        response.suspendOnSuccess {
            Log.d("INFO","Epayments create response: ${data}")
            collector.emit(data)
        }.onError {
            Log.d("INFO","Epayments create error: ${this.message()}")
            // The qualified this makes the call reach the constructor's callback instead of
            // resolving against the lambda's receiver.
            this@PortalEngineRepositoryCreateSourceClosure.onError(this.message())
        }.onException { this@PortalEngineRepositoryCreateSourceClosure.onError(this.message()) }
    }
}
