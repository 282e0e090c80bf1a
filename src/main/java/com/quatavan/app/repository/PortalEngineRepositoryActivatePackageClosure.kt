/*
 * Runs one activate-package call as a flow body. It sends the request with the session id as a
 * cookie and emits the response data only on success. Both failure kinds go to onError instead, so
 * the collector then receives nothing.
 */
package com.quatavan.app.repository

import android.util.Log

import com.skydoves.sandwich.ApiResponse
import com.quatavan.app.network.errorHandler.ErrorEnvelopeMapper
import com.quatavan.app.network.portal.dataobjects.ActivatePackageRequestData
import com.quatavan.app.network.portal.dataobjects.ActivatePackageResponseData

import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryActivatePackageClosure(
    private val activatePackageRequestData: ActivatePackageRequestData,
    private val repository: PortalEngineRepository,
    private val onError: (String) -> Unit
) : suspend (FlowCollector<ActivatePackageResponseData>) -> Unit {

    /**
     * Each invocation sends a fresh request, so every new collection repeats the network call.
     */
    override suspend fun invoke(collector: FlowCollector<ActivatePackageResponseData>) {
        val headers: HashMap<String, String> = HashMap<String, String>()
        headers["Cookie"] = "PHPSESSID=" + activatePackageRequestData.sessionId
        val response = repository.portalEngineService.activate(
            headers,
            activatePackageRequestData
        )
        when (response) {
            is ApiResponse.Success -> {
                Log.d("INFO", "Activate Package Response: " + response.data)
                collector.emit(response.data)
            }

            is ApiResponse.Failure.Error -> {
                // Server error responses are turned into a message by ErrorEnvelopeMapper, and
                // that message is logged and passed on.
                val errors = ErrorEnvelopeMapper.map(response)
                Log.d("INFO", "Activate Package Error: " + errors.errorMessage)
                onError(errors.errorMessage)
            }

            is ApiResponse.Failure.Exception -> {
                // Exceptions get a fixed connectivity message, and the exception itself is not
                // logged.
                onError("Your request can not be processed at this time. Make sure that you have an internet connection and try again.")
            }
        }
    }
}
