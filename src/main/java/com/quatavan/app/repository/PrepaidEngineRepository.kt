/*
 * Wraps two prepaid engine service calls in cold Flows that emit the response body on success and
 * report failures through a callback instead of throwing. Each method takes onStart, onSuccess and
 * onError lambdas. Because flowOn(Dispatchers.IO) is applied last, the request, onStart and
 * onCompletion all run on the IO dispatcher, so callbacks are not on the caller's thread.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.skydoves.sandwich.onError
import com.skydoves.sandwich.onException
import com.skydoves.sandwich.suspendOnSuccess
import com.quatavan.app.network.prepaidEngine.PrepaidEngineService
import com.quatavan.app.network.prepaidEngine.dataobjects.GetActivePackageResponseData
import com.quatavan.app.network.prepaidEngine.dataobjects.PackageData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class PrepaidEngineRepository @Inject constructor(
    private val prepaidEngineService: PrepaidEngineService
) {
    init {
        Log.d("INFO", "Injecting the prepaid engine repository")

    }

    /**
     * Emits the possibly null package list once on success; on failure it emits nothing and
     * completes normally, so onSuccess still runs after onError.
     */
    fun getPackages(onStart: () -> Unit, onSuccess: () -> Unit, onError: (error: String) -> Unit):
            Flow<List<PackageData?>?> {
        return flow {
            Log.d("INFO", "Show Packages")
            // ApiResponse carries failures as values, so this call does not throw for error
            // responses and the flow body keeps going.
            val response: ApiResponse<List<PackageData?>?> = prepaidEngineService.getPackages()
            response.suspendOnSuccess {
                Log.d(
                    "INFO", "Get packages response: $data"
                )
                emit(
                    data
                )
            }
            // onError handles non-success responses and onException handles thrown failures; both
            // pass message() text to the caller.
            response.onError {
                onError(
                    message()
                )
            }.onException {
                onError(
                    message()
                )
            }
        }.onStart { onStart() }
            .onCompletion { onSuccess() }
            .flowOn(Dispatchers.IO)
    }

    fun getActivePackageForUserId(
        userId: Long,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (error: String) -> Unit
    ): Flow<GetActivePackageResponseData?> {
        return flow {
            val response: ApiResponse<GetActivePackageResponseData?> =
                prepaidEngineService.getActivePackage(forSubscriberId = userId)
            response.suspendOnSuccess {
                Log.d(
                    "INFO", "Get active package response: $data"
                )
                emit(
                    data
                )
            }
            response.onError {
                Log.d("INFO", "Get active package error")
                onError(
                    message()
                )
            }.onException {
                Log.d("INFO", "Get active package error")
                onError(
                    message()
                )
            }
        }.onStart { onStart() }
            .onCompletion { onSuccess() }
            .flowOn(Dispatchers.IO)
    }
}
