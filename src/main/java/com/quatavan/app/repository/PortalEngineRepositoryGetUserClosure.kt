/*
 * Fetches the current user's profile from the portal service as the body of a flow builder.
 * Invoking it with a FlowCollector sends one request that carries the session cookie. On success
 * it emits the returned data once. On either failure kind it passes the message to onError and
 * emits nothing, so the flow then completes empty.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.portal.dataobjects.GetUserResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryGetUserClosure(
    private val sessionId: String?,
    private val repository: PortalEngineRepository,
    private val onError: (String) -> Unit,
) : suspend (FlowCollector<GetUserResponseData>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GetUserResponseData>) {

        val cookies = mutableMapOf<String, String>()
        // If sessionId is null, the header value becomes the text PHPSESSID=null, because string
        // templates render null that way.
        cookies["Cookie"] = "PHPSESSID=${sessionId}"

        Log.d("INFO", "Get User PHPSESSID=<hidden>")

        when (val response = repository.portalEngineService.getUser(cookies)) {

            is ApiResponse.Success -> {

                Log.d("INFO", "User Profile: ${response.data}")

                collector.emit(response.data)

            }

            is ApiResponse.Failure.Error -> {

                Log.d(
                    "INFO",
                    "Get User Info error: ${response.message()}"
                )

                onError(response.message())

            }

            is ApiResponse.Failure.Exception -> {

                Log.d(
                    "INFO",
                    "Get User Info exception: ${response.message()}"
                )

                onError(response.message())

            }
        }
    }
}
