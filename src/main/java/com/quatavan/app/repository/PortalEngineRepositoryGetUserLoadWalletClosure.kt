/*
 * Loads the user's wallet data from the portal service as the body of a flow builder, posting the
 * supplied request data along with the session cookie. Each invocation makes one call. Success
 * emits the response data once to the collector. Either failure kind hands its message to onError
 * and emits nothing, so the flow completes without a value.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.portal.dataobjects.GetUserLoadResponseData
import com.quatavan.app.network.portal.dataobjects.GetUserResponsePostData
import kotlinx.coroutines.flow.FlowCollector

internal class PortalEngineRepositoryGetUserLoadWalletClosure(
    private val sessionId: String?,
    private val getUserResponsePostData: GetUserResponsePostData,
    private val repository: PortalEngineRepository,
    private val onError: (String) -> Unit,
) : suspend (FlowCollector<GetUserLoadResponseData>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<GetUserLoadResponseData>) {

        val cookies = mutableMapOf<String, String>()
        // A null sessionId yields the literal header value PHPSESSID=null.
        cookies["Cookie"] = "PHPSESSID=${sessionId}"

        Log.d("INFO", "Get User Load Wallet PHPSESSID=<hidden>")

        Log.d("INFO", "Get User Load Wallet $getUserResponsePostData")

        when (val response = repository.portalEngineService.getUserLoadWallet(
            cookies,
            getUserResponsePostData
        )) {

            is ApiResponse.Success -> {

                Log.d("INFO", "Wallet User Profile: ${response.data}")

                // emit suspends until the downstream collector has processed the value.
                collector.emit(response.data)

            }

            is ApiResponse.Failure.Error -> {

                Log.d(
                    "INFO",
                    "Get User Load Wallet error: ${response.message()}"
                )

                onError(response.message())

            }

            is ApiResponse.Failure.Exception -> {

                Log.d(
                    "INFO",
                    "Get User Load Wallet exception: ${response.message()}"
                )

                onError(response.message())

            }
        }
    }
}
