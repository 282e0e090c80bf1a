/*
 * Retrofit endpoint that posts an OTP request body and returns the outcome as a Sandwich
 * ApiResponse.
 */
package com.quatavan.app.network.otcEngine

import com.skydoves.sandwich.ApiResponse
import com.quatavan.app.network.otcEngine.dataObjects.SendOtpRequestData
import com.quatavan.app.network.otcEngine.dataObjects.SendOtpRequestSuccessData
import retrofit2.http.Body
import retrofit2.http.POST

interface OtcEngineService {

    /**
     * The leading slash resolves this path from the base URL's root, dropping any path the base
     * URL carries.
     */
    @POST("/api/otp_sms")
    suspend fun sendOtc(@Body otpRequestData: SendOtpRequestData):
            ApiResponse<SendOtpRequestSuccessData>


}
