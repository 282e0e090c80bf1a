/*
 * Wraps the send-OTP call in a cold Flow that emits the success payload and reports failures
 * through onError. Collecting the flow calls onStart first, then the request, then onSuccess.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.otcEngine.OtcEngineService
import com.quatavan.app.network.otcEngine.dataObjects.SendOtpRequestData
import com.quatavan.app.network.otcEngine.dataObjects.SendOtpRequestSuccessData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class OtcEngineRepository @Inject constructor(
    private val otcEngineService: OtcEngineService
) {
    init {
        Log.d("INFO", "Injecting the otc engine repository")
    }

    /**
     * The flow emits at most one value. Because flowOn comes after onStart and onCompletion, all
     * three callbacks run on the IO dispatcher.
     */
    fun sendOtp(
        otpRequestData: SendOtpRequestData,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<SendOtpRequestSuccessData> = flow {
        Log.d("INFO", "OTC request: $otpRequestData")
        // The request runs only when the flow is collected, not when sendOtp is called.
        val response = otcEngineService.sendOtc(otpRequestData)

        if (response is ApiResponse.Success) {
            Log.d("INFO", "Request to send OTP Response: ${response.data}")
            emit(response.data)
        }

        // Error responses emit nothing and pass the response message to onError.
        if (response is ApiResponse.Failure.Error) {
            Log.d("INFO", "Request to send OTP Error: ${response.message()}")
            onError(response.message())
        }

        // Exception failures give onError a fixed connection message instead of the exception
        // text.
        if (response is ApiResponse.Failure.Exception) {
            onError("Your request can not be processed at this time. Make sure that you have an internet connection and try again.")
        }
    }.onStart { onStart() }
        .onCompletion { onSuccess() }
        .flowOn(Dispatchers.IO)
}
