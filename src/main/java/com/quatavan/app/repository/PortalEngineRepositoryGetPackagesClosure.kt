/*
 * Acts as a suspending block run with a flow collector: it requests the package list from the
 * portal service, sending the session id as a PHPSESSID cookie header. A successful response is
 * logged and emitted once. Error and exception failures are each logged and reported through
 * onError, and the collector receives nothing.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.portal.dataobjects.PackageData
import kotlinx.coroutines.flow.FlowCollector

// Fetches the packages with the session cookie and emits them, or reports the failure.
internal class PortalEngineRepositoryGetPackagesClosure(
    private val sessionId: String,
    private val repository: PortalEngineRepository,
    private val onError: (String) -> Unit
) : suspend (FlowCollector<List<PackageData>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<PackageData>>) {
        val headers = HashMap<String, String>()
        headers["Cookie"] = "PHPSESSID=$sessionId"
        when (val response = repository.portalEngineService.getPackages(headers)) {
            is ApiResponse.Success -> {
                Log.d("INFO", "Get packages response: ${response.data}")
                // Emitting suspends until the downstream collector has handled the list.
                collector.emit(response.data)
            }
            is ApiResponse.Failure.Error -> {
                Log.d("INFO", "Get Package error: ${response.message()}")
                onError(response.message())
            }
            is ApiResponse.Failure.Exception -> {
                Log.d("INFO", "Get Package exception: ${response.message()}")
                // After onError returns, the block ends without emitting, so collectors see an
                // empty flow.
                onError(response.message())
            }
        }
    }
}
