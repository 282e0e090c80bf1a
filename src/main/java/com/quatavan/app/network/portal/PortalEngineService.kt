/*
 * Declares the Retrofit endpoints of the portal backend as suspend functions, each returning
 * Sandwich's ApiResponse, so success or failure comes back as a value for the caller to branch on.
 * Paths are relative and resolve against the base URL of whatever Retrofit instance creates this
 * service. Seven calls send no headers: login, register, the OTP calls, activatePackageMobile and
 * getUpgradedPackage. The other fifteen take a caller-built header map on every request. Package
 * calls form the main flow: getPackages lists offers, queue sends a package choice with a session
 * id, and activate, queue_activate or activatePackageMobile switch a package on.
 */
package com.quatavan.app.network.portal

import com.skydoves.sandwich.ApiResponse
import com.quatavan.app.network.portal.dataobjects.ActivatePackageMobileRequestData
import com.quatavan.app.network.portal.dataobjects.ActivatePackageRequestData
import com.quatavan.app.network.portal.dataobjects.ActivatePackageResponseData
import com.quatavan.app.network.portal.dataobjects.BuyPackageRequestData
import com.quatavan.app.network.portal.dataobjects.BuyPackageResponseData
import com.quatavan.app.network.portal.dataobjects.ChangePasswordRequestData
import com.quatavan.app.network.portal.dataobjects.ChangePasswordResponseData
import com.quatavan.app.network.portal.dataobjects.CreateSourceData
import com.quatavan.app.network.portal.dataobjects.CreateSourceResponse
import com.quatavan.app.network.portal.dataobjects.GetAllUser
import com.quatavan.app.network.portal.dataobjects.GetUpgradedPackage
import com.quatavan.app.network.portal.dataobjects.GetUpgradedPackageResponseData
import com.quatavan.app.network.portal.dataobjects.GetUserLoadResponseData
import com.quatavan.app.network.portal.dataobjects.GetUserResponseData
import com.quatavan.app.network.portal.dataobjects.GetUserResponsePostData
import com.quatavan.app.network.portal.dataobjects.LoginData
import com.quatavan.app.network.portal.dataobjects.OtpData
import com.quatavan.app.network.portal.dataobjects.OtpPostData
import com.quatavan.app.network.portal.dataobjects.OtpResponseData
import com.quatavan.app.network.portal.dataobjects.OtpVerifyResponseData
import com.quatavan.app.network.portal.dataobjects.PackageData
import com.quatavan.app.network.portal.dataobjects.PaymentIntentData
import com.quatavan.app.network.portal.dataobjects.PaymentIntentResponse
import com.quatavan.app.network.portal.dataobjects.QueueActivatePackageRequestData
import com.quatavan.app.network.portal.dataobjects.QueueActivateResponseData
import com.quatavan.app.network.portal.dataobjects.RegistrationData
import com.quatavan.app.network.portal.dataobjects.SessionIdResponseData
import com.quatavan.app.network.portal.dataobjects.TransferRequestData
import com.quatavan.app.network.portal.dataobjects.TransferSuccessResponseData
import com.quatavan.app.network.portal.dataobjects.UpdateContactNumberPostData
import com.quatavan.app.network.portal.dataobjects.UpdateContactSuceessResponse
import com.quatavan.app.network.portal.dataobjects.UpdateEmailAddressPostData
import com.quatavan.app.network.portal.dataobjects.UpdateLocationDetailsPostData
import com.quatavan.app.network.portal.dataobjects.WalletTransactionItem
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT

interface PortalEngineService {

    /**
     * Sends credentials with no headers and returns a session-id response, which is the same type
     * that register returns.
     */
    @POST("login")
    suspend fun login(
        @Body loginData: LoginData
    ):
            ApiResponse<SessionIdResponseData>

    /**
     * Posts an e-wallet source request to the backend's paymongo_ewallet route; card payments go
     * through createPaymentIntent at paymongo_card instead.
     */
    @POST("paymongo_ewallet")
    suspend fun createSource(
        @HeaderMap
        headers: Map<String, String>,
        @Body
        postData: CreateSourceData
    ):
            ApiResponse<CreateSourceResponse>

    /**
     * Has no body or query, so the header map is the only thing identifying whose default wallet
     * is read; the reply is a list that may be empty.
     */
    @GET("transaction/wallet/get/default")
    suspend fun getCurrentWalletTransactions(
        @HeaderMap headers: Map<String, String>
    ): ApiResponse<List<WalletTransactionItem>>

    @POST("register")
    suspend fun register(
        @Body registrationData: RegistrationData
    ): ApiResponse<SessionIdResponseData>

    /**
     * Checks a code at verify_otp, which is a separate route from the otp route that issues codes.
     */
    @POST("verify_otp")
    suspend fun verifyOtp(
        @Body otpPostData: OtpPostData
    ): ApiResponse<OtpVerifyResponseData>

    /**
     * Both getOtp and getForgotPasswordOTP post the same OtpData type to the same otp route, so
     * any difference between the two flows has to come from the OtpData contents.
     */
    @POST("otp")
    suspend fun getOtp(
        @Body otpData: OtpData
    ): ApiResponse<OtpResponseData>

    @POST("otp")
    suspend fun getForgotPasswordOTP(
        @Body otpData: OtpData
    ): ApiResponse<OtpResponseData>

    @POST("change_password")
    suspend fun changePassword(
        @HeaderMap headers: Map<String, String>,
        @Body changePasswordRequestData: ChangePasswordRequestData
    ): ApiResponse<ChangePasswordResponseData>

    /**
     * Uses PUT, unlike the other profile updates, and returns the same GetUserResponseData type as
     * getUser, so the reply can replace a cached user.
     */
    @PUT("update_location_details")
    suspend fun updateLocationDetails(
        @HeaderMap headers: Map<String, String>,
        @Body updateLocationDetailsPostData: UpdateLocationDetailsPostData
    ): ApiResponse<GetUserResponseData>

    /**
     * Returns the UpdateContactSuceessResponse type, spelled as it stands, which
     * updateContactNumber also returns.
     */
    @POST("update_email")
    suspend fun updateEmailAddress(
        @HeaderMap headers: Map<String, String>,
        @Body updateEmailAddressPostData: UpdateEmailAddressPostData
    ): ApiResponse<UpdateContactSuceessResponse>

    @POST("update_contact_number")
    suspend fun updateContactNumber(
        @HeaderMap headers: Map<String, String>,
        @Body updateContactNumberPostData: UpdateContactNumberPostData
    ): ApiResponse<UpdateContactSuceessResponse>

    /**
     * GET on userLoad; this route is distinct from the POST user_load route used by
     * getUserLoadWallet, so keep the two apart when editing.
     */
    @GET("userLoad")
    suspend fun getUser(
        @HeaderMap headers: Map<String, String>
    ): ApiResponse<GetUserResponseData>

    @POST("user_load")
    suspend fun getUserLoadWallet(
        @HeaderMap headers: Map<String, String>,
        @Body getUserResponsePostData: GetUserResponsePostData
    ): ApiResponse<GetUserLoadResponseData>

    @POST("paymongo_card")
    suspend fun createPaymentIntent(
        @HeaderMap headers: Map<String, String>,
        @Body paymentIntentData: PaymentIntentData
    ):
            ApiResponse<PaymentIntentResponse>

    @POST("transfer")
    suspend fun transferFund(
        @HeaderMap headers: Map<String, String>,
        @Body transferRequestData: TransferRequestData
    ):
            ApiResponse<TransferSuccessResponseData>

    /**
     * Uses POST even though it sends no body; changing it to GET changes the request the server
     * receives.
     */
    @POST("prepaid_packages/all")
    suspend fun getPackages(@HeaderMap headers: Map<String, String>): ApiResponse<List<PackageData>>

    /**
     * Sends the session and the client's network addresses in the body, while the headers go
     * separately.
     */
    @POST("activate")
    suspend fun activate(
        @HeaderMap
        headers: Map<String, String>,
        @Body
        activatePackageRequestData: ActivatePackageRequestData
    ): ApiResponse<ActivatePackageResponseData>

    @POST("queue")
    suspend fun queue(
        @HeaderMap
        headers: Map<String, String>,
        @Body
        buyPackageRequestData: BuyPackageRequestData
    ): ApiResponse<BuyPackageResponseData>

    /**
     * The Kotlin name mirrors the route; it takes its own request and response types, distinct
     * from activate's.
     */
    @POST("queue_activate")
    suspend fun queue_activate(
        @HeaderMap
        headers: Map<String, String>,
        @Body
        queueActivatePackageRequestData: QueueActivatePackageRequestData
    ): ApiResponse<QueueActivateResponseData>

    // Mobile payload: sends no headers and relies on the jwt in the body
    @POST("queue_activate_mobile")
    suspend fun activatePackageMobile(
        @Body activatePackageRequestData: ActivatePackageMobileRequestData
    ): ApiResponse<ActivatePackageResponseData>

    /**
     * Sends no headers, so the body alone has to carry whatever the server needs.
     */
    @POST("getUpgradedPackage")
    suspend fun getUpgradedPackage(
        @Body
        getUpgradedPackage: GetUpgradedPackage
    ): ApiResponse<GetUpgradedPackageResponseData>

    /**
     * Returns a list of users, read with a GET under payment/.
     */
    @GET("payment/getAllUser")
    suspend fun getAllUser(@HeaderMap
                           headers: Map<String, String>): ApiResponse<List<GetAllUser>>

}
