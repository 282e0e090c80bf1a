/*
 * Declares Retrofit suspend calls for a payment API: one creates a payment method and one attaches
 * a payment method to a payment intent. Results come back as Sandwich ApiResponse values, so
 * callers branch on success or failure instead of catching exceptions. ErrorEnvelopeMapper can
 * turn an error failure into an ErrorEnvelope.
 */
package com.quatavan.app.network.paymongo

import com.skydoves.sandwich.ApiResponse
import com.quatavan.app.network.paymongo.dataobjects.AttachToPaymentIntentPostData
import com.quatavan.app.network.paymongo.dataobjects.AttachToPaymentIntentResponse
import com.quatavan.app.network.paymongo.dataobjects.CreatePaymentMethodPostData
import com.quatavan.app.network.paymongo.dataobjects.CreatePaymentMethodResponseData
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Paths are relative to the Retrofit base URL, and the id argument replaces {id} in URL-encoded
 * form.
 */
interface PaymongoEngineService {


    //Create Payment Method
    @POST("v1/payment_methods")
    suspend fun createPaymentMethod( @Body createPaymentMethodPostData: CreatePaymentMethodPostData
   ):ApiResponse<CreatePaymentMethodResponseData>


    //Attach To Payment Intent
    @POST("v1/payment_intents/{id}/attach")
    suspend fun attachToPaymentIntent(@Path("id")id:String,
                                      @Body data: AttachToPaymentIntentPostData
    ):ApiResponse<AttachToPaymentIntentResponse>

}
