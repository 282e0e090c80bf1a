/*
 * Retrofit interface describing the accounts HTTP API as suspend calls, each returning a Sandwich
 * ApiResponse so callers branch on success, error or exception rather than catching. Paths have no
 * leading slash, so they resolve under the base URL's path. Calls for signing in, registering,
 * OTP, password reset, locations, package queue and IP lookup send only their body or path; the
 * rest take a headers map chosen per call. The service holds no state, so any multi-step flow
 * depends on the caller passing the same account data into each call.
 */
package com.quatavan.app.network.accounts

import com.skydoves.sandwich.ApiResponse
import com.quatavan.app.database.data.Location
import com.quatavan.app.network.accounts.dataobjects.DenyRequestData
import com.quatavan.app.network.accounts.dataobjects.DenyResponseData
import com.quatavan.app.network.accounts.dataobjects.ForgotPasswordData
import com.quatavan.app.network.accounts.dataobjects.GetIpMacRequestData
import com.quatavan.app.network.accounts.dataobjects.GetIpMacResponseData
import com.quatavan.app.network.accounts.dataobjects.GetUserNetworkConfigurationRequestData
import com.quatavan.app.network.accounts.dataobjects.GetUserNetworkConfigurationResponseData
import com.quatavan.app.network.accounts.dataobjects.GetUserResponseData
import com.quatavan.app.network.accounts.dataobjects.LoginData
import com.quatavan.app.network.accounts.dataobjects.OtpData
import com.quatavan.app.network.accounts.dataobjects.OtpPostData
import com.quatavan.app.network.accounts.dataobjects.OtpResponseData
import com.quatavan.app.network.accounts.dataobjects.OtpVerifyResponseData
import com.quatavan.app.network.accounts.dataobjects.PackageQueueItemResponseData
import com.quatavan.app.network.accounts.dataobjects.RegistrationData
import com.quatavan.app.network.accounts.dataobjects.SuccessResponseData
import com.quatavan.app.network.accounts.dataobjects.TokenResponseData
import com.quatavan.app.network.accounts.dataobjects.TransferFundPostData
import com.quatavan.app.network.accounts.dataobjects.TransferFundSuccessResponseData
import com.quatavan.app.network.accounts.dataobjects.UpdateEmailAddressPostData
import com.quatavan.app.network.accounts.dataobjects.UpdateLocationDetailsPostData
import com.quatavan.app.network.accounts.dataobjects.WalletTransactionItem
import com.quatavan.app.network.portal.dataobjects.UpdateContactNumberPostData
import com.quatavan.app.network.portal.dataobjects.UpdateContactSuceessResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * getPackagesInQueue puts the id into the path, so id 42 requests account/package_queue/42 with no
 * body or headers.
 */
interface AccountsService {
    /**
     * Same POST account/otp endpoint and body type as getOtp; the two differ only in name.
     */
    @POST("account/otp")
    suspend fun getForgotPasswordOTP(
        @Body otpData: OtpData,
    ): ApiResponse<OtpResponseData>

    @POST("account/verify_otp")
    suspend fun verifyOtp(
        @Body otpPostData: OtpPostData,
    ): ApiResponse<OtpVerifyResponseData>

    /**
     * Sends the account and the password under the JSON keys account and password.
     */
    @POST("account/forgot_password")
    suspend fun createNewPassword(
        @Body forgotPasswordData: ForgotPasswordData,
    ): ApiResponse<SuccessResponseData>

    /**
     * Unauthenticated GET whose list decodes straight into the database-package Location type.
     */
    @GET("account/locations_detail")
    suspend fun getLocations(): ApiResponse<List<Location>>

    @POST("account/otp")
    suspend fun getOtp(
        @Body otpData: OtpData,
    ): ApiResponse<OtpResponseData>

    /**
     * login_check sits at the base path rather than under account/; login and register both answer
     * with TokenResponseData.
     */
    @POST("login_check")
    suspend fun login(@Body loginData: LoginData): ApiResponse<TokenResponseData>

    @POST("account/register")
    suspend fun register(@Body registrationData: RegistrationData): ApiResponse<TokenResponseData>

    /**
     * Each map entry becomes one request header; an empty map adds none of its own.
     */
    @GET("user")
    suspend fun getUser(
        @HeaderMap headers : Map<String, String>
    ): ApiResponse<GetUserResponseData>

    /**
     * Uses PUT and answers with the same GetUserResponseData shape as getUser.
     */
    @PUT("update_location_details")
    suspend fun updateLocationDetails(
        @HeaderMap headers : Map<String, String>,
        @Body updateLocationDetailsPostData: UpdateLocationDetailsPostData,
    ): ApiResponse<GetUserResponseData>


    //    Get Transaction Details
    @GET("transaction/wallet/get/default")
    suspend fun getCurrentWalletTransactions(
        @HeaderMap headers : Map<String, String>
    ): ApiResponse<List<WalletTransactionItem>>


    //    FUND TRANSFER
    @POST("transfer_funds")
    suspend fun transferFund(
        @HeaderMap headers : Map<String, String>,
        @Body transferFundPostData: TransferFundPostData,
    ): ApiResponse<TransferFundSuccessResponseData>

    //      Update Contact Number
    @POST("update_contact_number")
    suspend fun updateContactNumber(
        @HeaderMap headers : Map<String, String>,
        @Body updateContactNumberPostData: UpdateContactNumberPostData,
    ): ApiResponse<UpdateContactSuceessResponse>

    //      Update Email
    @POST("update_email")
    suspend fun updateEmailAddress(
        @HeaderMap headers : Map<String, String>,
        @Body updateEmailAddressPostData: UpdateEmailAddressPostData,
    ): ApiResponse<UpdateContactSuceessResponse>

    //      Get package queue
    @GET("account/package_queue/{id}")
    suspend fun getPackagesInQueue(
        @Path("id") forSubscriberId: Long,
    ): ApiResponse<List<PackageQueueItemResponseData>>


    /**
     * No headers; subscriberId is sent as a string here, whereas deny and the package-queue path
     * take a Long.
     */
    @POST("account/get_ip_mac_dax")
    suspend fun get_ip_mac_dax(
        @Body requestData: GetIpMacRequestData
    ): ApiResponse<GetIpMacResponseData>

    /**
     * Takes the same string subscriberId as get_ip_mac_dax and returns the same three values under
     * different JSON keys.
     */
    @POST("account/getUserNetworkConfiguration")
    suspend fun getUserNetworkConfiguration(
        @HeaderMap headers : Map<String, String>,
        @Body getUserNetworkConfigurationRequestData: GetUserNetworkConfigurationRequestData
    ): ApiResponse<GetUserNetworkConfigurationResponseData>


    /**
     * Posts a numeric subscriberId and receives an integer result code.
     */
    @POST("account/deny")
    suspend fun deny(
        @HeaderMap headers : Map<String, String>,
        @Body requestData: DenyRequestData
    ): ApiResponse<DenyResponseData>
}
