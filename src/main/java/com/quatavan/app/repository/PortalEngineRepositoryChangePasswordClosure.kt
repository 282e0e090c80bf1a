/*
 * Sends a change-password request for one session and routes the outcome: a successful response
 * body is emitted to the given flow collector, while HTTP errors and exceptions are reported only
 * through the onError callback.
 */
package com.quatavan.app.repository

import android.util.Log

import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.portal.dataobjects.ChangePasswordRequestData
import com.quatavan.app.network.portal.dataobjects.ChangePasswordResponseData

import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryChangePasswordClosure(
    private val sessionId: String,
    private val repository: PortalEngineRepository,
    private val changePasswordRequestData: ChangePasswordRequestData,
    private val onError: (String) -> Unit,
) : suspend (FlowCollector<ChangePasswordResponseData>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<ChangePasswordResponseData>) {
        val headers: HashMap<String, String> = HashMap()
        // The session is sent as a PHPSESSID cookie header.
        headers["Cookie"] = "PHPSESSID=$sessionId"
        val response = repository.portalEngineService.changePassword(
            headers,
            changePasswordRequestData
        )
        when (response) {
            is ApiResponse.Success -> {
                Log.d("INFO", "Change Password Response: " + response.data)
                // Only success emits, so on failure the collector receives no value and callers
                // must rely on onError.
                collector.emit(response.data)
            }

            is ApiResponse.Failure.Error -> {
                val errors = response.message()
                Log.d("INFO", "Change Password Error: $errors")
                onError(errors)
            }

            is ApiResponse.Failure.Exception -> {
                // The exception's details are not passed on; onError receives a fixed text.
                onError("error.")
            }
        }
    }
}
