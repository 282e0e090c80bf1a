/*
 * Declares suspend Retrofit POST calls that each send a request body and return an ApiResponse, so
 * callers branch on success or failure instead of catching exceptions.
 */
package com.quatavan.app.network.epaymentsEngine

import com.skydoves.sandwich.ApiResponse
import com.quatavan.app.network.epaymentsEngine.dataobjects.CreateSourceData
import com.quatavan.app.network.epaymentsEngine.dataobjects.CreateSourceResponse
import com.quatavan.app.network.epaymentsEngine.dataobjects.PaymentIntentData
import com.quatavan.app.network.epaymentsEngine.dataobjects.PaymentIntentResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface EpaymentsEngineService {

    /**
     * Endpoint paths are relative to the Retrofit base URL, so they carry no leading slash.
     */
    @POST("paymongo-ewallet")
    suspend fun createSource(@Body postData: CreateSourceData):
            ApiResponse<CreateSourceResponse>

    @POST("paymongo-card")
    suspend fun createPaymentIntent(@Body paymentIntentData: PaymentIntentData):
            ApiResponse<PaymentIntentResponse>


}
