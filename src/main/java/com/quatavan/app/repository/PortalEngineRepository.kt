/*
 * Wraps each portal backend call in a cold Kotlin Flow, so no request is sent until a caller
 * collects it. Every public method takes its input plus three callbacks: onStart, run when
 * collection begins; onSuccess, handed to a completion wrapper; and onError, which receives a
 * message string. Some methods write the flow body inline and switch on the sandwich ApiResponse
 * result. In those, a Success emits the decoded body at most once, while Failure.Error (the server
 * answered with an error) and Failure.Exception (the call threw) call onError and emit nothing.
 * The other methods pass their input, this repository and onError to a dedicated closure object
 * that serves as the flow body. Because flowOn(Dispatchers.IO) sits after onStart and
 * onCompletion, the request and all three callbacks run on the IO dispatcher, not on the
 * collector's thread.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.network.errorHandler.ErrorEnvelope
import com.quatavan.app.network.errorHandler.ErrorEnvelopeMapper
import com.quatavan.app.network.portal.PortalEngineService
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
import com.quatavan.app.viewModel.AccountIdTypeForUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

/**
 * The only state is the injected service, so each returned flow is independent, and collecting it
 * again runs its body again. The service is internal, so closure objects given this repository can
 * reach it from the same module.
 */
class PortalEngineRepository @Inject constructor(internal val portalEngineService: PortalEngineService) {
    init {
        // Logs once for each constructed instance, which shows in logcat how often the injector
        // builds this repository.
        Log.d("INFO", "Injecting the portal engine repository")
    }

    /**
     * Builds the flow from a closure object that receives the request, this repository and
     * onError. Nothing is sent until a terminal operator such as collect runs.
     */
    fun activatePackage(
        activatePackageRequestData: ActivatePackageRequestData,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<ActivatePackageResponseData> {
        // The operator order matters. onStart and onCompletion are upstream of flowOn, so they run
        // on Dispatchers.IO with the body. Moving flowOn above them would run both hooks in the
        // collector's context instead.
        return flow(PortalEngineRepositoryActivatePackageClosure(activatePackageRequestData, this, onError))
            .onStart(PortalEngineRepositoryActivatePackageOnStart(onStart))
            .onCompletion(PortalEngineRepositoryActivatePackageOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    fun queueActivatePackage(
        queueActivatePackageRequestData: QueueActivatePackageRequestData,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<QueueActivateResponseData> {
        // Same shape as activatePackage but with the queued-activation request and response types.
        // The onStart hook fires before the closure body, and the completion wrapper is invoked
        // after the body returns, throws or is cancelled.
        return flow(PortalEngineRepositoryQueueActivatePackageClosure(queueActivatePackageRequestData, this, onError))
            .onStart(PortalEngineRepositoryQueueActivatePackageOnStart(onStart))
            .onCompletion(PortalEngineRepositoryQueueActivatePackageOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    /**
     * One of the inline-bodied methods: the request goes straight to the service, and the branches
     * below decide between emitting and calling onError.
     */
    fun activatePackageMobile(
        activatePackageRequestData: ActivatePackageMobileRequestData,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<ActivatePackageResponseData> {
        return flow {
            // Suspends on the service call. Failures arrive as ApiResponse values, so the when
            // branches handle them rather than a try/catch.
            val response = portalEngineService.activatePackageMobile(activatePackageRequestData)
            when (response) {
                is ApiResponse.Success -> {
                    Log.d("INFO", "Activate Package from  Mobile Response: " + response.data)
                    emit(response.data)
                }
                is ApiResponse.Failure.Error -> {
                    // ErrorEnvelopeMapper turns the error response into an ErrorEnvelope.
                    // toString() then converts whatever errorMessage holds into the String that
                    // onError takes.
                    val errorEnvelope: ErrorEnvelope = ErrorEnvelopeMapper.map(response)
                    // onError runs before the log line. This branch emits nothing, so the
                    // collector sees the flow complete empty, and the completion wrapper is still
                    // invoked.
                    onError(errorEnvelope.errorMessage.toString())
                    Log.d(
                        "INFO",
                        "Activate Package from Mobile Error: " + errorEnvelope.errorMessage
                    )
                }
                is ApiResponse.Failure.Exception -> {
                    // A thrown failure gets a fixed advisory message instead of the exception
                    // text, and nothing is logged on this branch.
                    onError("Your request can not be processed at this time. Make sure that you are connected to Quatavan Network and try again.")
                }
            }
        }
            .onStart(PortalEngineRepositoryActivatePackageMobileOnStart(onStart))
            .onCompletion(PortalEngineRepositoryActivatePackageMobileOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    /**
     * Takes a BuyPackageRequestData and yields BuyPackageResponseData.
     */
    fun queue(
        buyPackageRequestData: BuyPackageRequestData,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<BuyPackageResponseData> {
        // The closure receives the purchase request, this repository and onError, in that order.
        return flow(PortalEngineRepositoryQueueClosure(buyPackageRequestData, this, onError))
            .onStart(PortalEngineRepositoryQueueOnStart(onStart))
            .onCompletion(PortalEngineRepositoryQueueOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    fun transferFund(
        transferRequestData: TransferRequestData,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<TransferSuccessResponseData> {
        // This method only wires the hooks and the dispatcher. Whether onError fires for a given
        // transfer outcome is decided inside the closure body.
        return flow(PortalEngineRepositoryTransferFundClosure(transferRequestData, this, onError))
            .onStart(PortalEngineRepositoryTransferFundOnStart(onStart))
            .onCompletion(PortalEngineRepositoryTransferFundOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    /**
     * Login is inline-bodied and maps every failure to a fixed message.
     */
    fun login(
        loginData: LoginData,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<SessionIdResponseData> {
        return flow {
            val response = portalEngineService.login(loginData)
            when (response) {
                is ApiResponse.Success -> {
                    // Logs only the word success, not the session body that is emitted next.
                    Log.d("INFO", "Login response: success")
                    emit(response.data)
                }
                is ApiResponse.Failure.Error -> {
                    // The server's error text goes only to the log.
                    Log.d(
                        "INFO",
                        "Login error: " + response.message()
                    )
                    // onError gets a fixed message, so every HTTP error response, whatever its
                    // cause, reads as bad credentials to the caller.
                    onError("Invalid username or password.")
                }
                is ApiResponse.Failure.Exception -> {
                    // A thrown failure yields the fixed "Network error." string, with no log
                    // entry.
                    onError("Network error.")
                }
            }
        }
            .onStart(PortalEngineRepositoryLoginOnStart(onStart))
            .onCompletion(PortalEngineRepositoryLoginOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    fun getUser(
        sessionId: String,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<GetUserResponseData> {
        // Takes only a session id. The closure gets it together with this repository and onError.
        return flow(PortalEngineRepositoryGetUserClosure(sessionId, this, onError))
            .onStart(PortalEngineRepositoryGetUserOnStart(onStart))
            .onCompletion(PortalEngineRepositoryGetUserOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    fun getUserLoadWallet(
        getUserResponsePostData: GetUserResponsePostData,
        sessionId: String,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<GetUserLoadResponseData> {
        // sessionId is passed before the post data here, the reverse of this method's own
        // parameter order. Keep that in mind when changing either signature.
        return flow(PortalEngineRepositoryGetUserLoadWalletClosure(sessionId, getUserResponsePostData, this, onError))
            .onStart(PortalEngineRepositoryGetUserLoadWalletOnStart(onStart))
            .onCompletion(PortalEngineRepositoryGetUserLoadWalletOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    /**
     * Typed as a whole List<PackageData> per emission, not one item at a time. An emitted empty
     * list is still a value, distinct from a flow that emits nothing.
     */
    fun getPackages(
        sessionId: String,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<List<PackageData>> {
        return flow(PortalEngineRepositoryGetPackagesClosure(sessionId, this, onError))
            .onStart(PortalEngineRepositoryGetPackagesOnStart(onStart))
            .onCompletion(PortalEngineRepositoryGetPackagesOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    fun getUpgradedPackage(
        getUpgradedPackage: GetUpgradedPackage,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<GetUpgradedPackageResponseData> {
        // Inline body that forwards sandwich's own messages instead of fixed strings.
        return flow {
            val response =
                portalEngineService.getUpgradedPackage(getUpgradedPackage)
            when (response) {
                is ApiResponse.Success -> {
                    Log.d("INFO", "Get Upgraded Package: " + response.data)
                    emit(response.data)
                }
                is ApiResponse.Failure.Error -> {
                    Log.d("INFO", "Get Upgraded Package Error: " + response.message())
                    // Unlike login, the server's message goes straight to onError, so the caller
                    // sees whatever text message() builds from the error response.
                    onError(response.message())
                }
                is ApiResponse.Failure.Exception -> {
                    // Here message() describes the thrown exception rather than a server reply.
                    // This branch does not log.
                    onError(response.message())
                }
            }
        }
            .onStart(PortalEngineRepositoryGetUpgradedPackageOnStart(onStart))
            .onCompletion(PortalEngineRepositoryGetUpgradedPackageOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    fun getAllUser(
        sessionId: String,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<List<GetAllUser>> {
        // Same shape as getUser, but the flow is typed as a list of GetAllUser values.
        return flow(PortalEngineRepositoryGetAllUserClosure(sessionId, this, onError))
            .onStart(PortalEngineRepositoryGetAllUserOnStart(onStart))
            .onCompletion(PortalEngineRepositoryGetAllUserOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    fun updateLocationDetails(
        sessionId: String,
        locationDetailsPostData: UpdateLocationDetailsPostData,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<GetUserResponseData> {
        // The arguments go as session id, this repository, post data, onError. This differs from
        // getUserLoadWallet, where the repository comes after the post data.
        return flow(PortalEngineRepositoryUpdateLocationDetailsClosure(sessionId, this, locationDetailsPostData, onError))
            .onStart(PortalEngineRepositoryUpdateLocationDetailsOnStart(onStart))
            .onCompletion(PortalEngineRepositoryUpdateLocationDetailsOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    /**
     * Takes an AccountIdTypeForUpdate value instead of a post-data object. It yields the same
     * response type as updateEmailAddress and updateContactNumber.
     */
    fun updateContact(
        sessionId: String,
        contactTypeForUpdate: AccountIdTypeForUpdate,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<UpdateContactSuceessResponse> {
        // Here the AccountIdTypeForUpdate value comes before this repository in the closure
        // arguments. In updateEmailAddress and updateContactNumber, the post data comes after it.
        return flow(PortalEngineRepositoryUpdateContactClosure(sessionId, contactTypeForUpdate, this, onError))
            .onStart(PortalEngineRepositoryUpdateContactOnStart(onStart))
            .onCompletion(PortalEngineRepositoryUpdateContactOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    fun updateEmailAddress(
        sessionId: String,
        updateEmailAddressPostData: UpdateEmailAddressPostData,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<UpdateContactSuceessResponse> {
        // Shares the UpdateContactSuceessResponse result type with updateContact and
        // updateContactNumber, so a collector can treat all three results alike.
        return flow(PortalEngineRepositoryUpdateEmailAddressClosure(sessionId, this, updateEmailAddressPostData, onError))
            .onStart(PortalEngineRepositoryUpdateEmailAddressOnStart(onStart))
            .onCompletion(PortalEngineRepositoryUpdateEmailAddressOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    fun updateContactNumber(
        sessionId: String,
        updateContactNumberPostData: UpdateContactNumberPostData,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<UpdateContactSuceessResponse> {
        // Same argument order as updateEmailAddress: session id, repository, post data, onError.
        return flow(PortalEngineRepositoryUpdateContactNumberClosure(sessionId, this, updateContactNumberPostData, onError))
            .onStart(PortalEngineRepositoryUpdateContactNumberOnStart(onStart))
            .onCompletion(PortalEngineRepositoryUpdateContactNumberOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    fun getLatestWalletTransactions(
        sessionId: String,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<List<WalletTransactionItem>> {
        // Typed as one List<WalletTransactionItem> value per emission for the given session.
        return flow(PortalEngineRepositoryGetLatestWalletTransactionsClosure(sessionId, this, onError))
            .onStart(PortalEngineRepositoryGetLatestWalletTransactionsOnStart(onStart))
            .onCompletion(PortalEngineRepositoryGetLatestWalletTransactionsOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    fun createSource(
        createSourceData: CreateSourceData,
        sessionId: String,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<CreateSourceResponse> {
        // The method takes createSourceData first and sessionId second. The closure call puts
        // sessionId first, then this repository, then the data.
        return flow(PortalEngineRepositoryCreateSourceClosure(sessionId, this, createSourceData, onError))
            .onStart(PortalEngineRepositoryCreateSourceOnStart(onStart))
            .onCompletion(PortalEngineRepositoryCreateSourceOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    fun createPaymongoPaymentIntent(
        paymentIntentData: PaymentIntentData,
        sessionId: String,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<PaymentIntentResponse> {
        // Same argument layout as createSource, but with the payment-intent request and the
        // PaymentIntentResponse result type.
        return flow(PortalEngineRepositoryCreatePaymongoPaymentIntentClosure(sessionId, this, paymentIntentData, onError))
            .onStart(PortalEngineRepositoryCreatePaymongoPaymentIntentOnStart(onStart))
            .onCompletion(PortalEngineRepositoryCreatePaymongoPaymentIntentOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    fun register(
        registrationData: RegistrationData,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<SessionIdResponseData> {
        // Inline body. Both failure kinds log and pass sandwich's message on unchanged.
        return flow {
            val response = portalEngineService.register(registrationData)
            when (response) {
                is ApiResponse.Success -> {
                    // Logs only the word success, not the emitted session body.
                    Log.d("INFO", "Registration response: success")
                    emit(response.data)
                }
                is ApiResponse.Failure.Error -> {
                    Log.d("INFO", "Registration error response: " + response.message())
                    // The server's error text is both logged and handed to onError, so
                    // registration problems reach the caller verbatim.
                    onError(response.message())
                }
                is ApiResponse.Failure.Exception -> {
                    Log.d("INFO", "Registration exception error: " + response.message())
                    // Unlike login and getUpgradedPackage, the exception case is logged here
                    // before onError receives its message.
                    onError(response.message())
                }
            }
        }
            .onStart(PortalEngineRepositoryRegisterOnStart(onStart))
            .onCompletion(PortalEngineRepositoryRegisterOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    fun changePassword(
        sessionId: String,
        changePasswordRequestData: ChangePasswordRequestData,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<ChangePasswordResponseData> {
        // Arguments run session id, this repository, request body, onError, like the other
        // update-style methods.
        return flow(PortalEngineRepositoryChangePasswordClosure(sessionId, this, changePasswordRequestData, onError))
            .onStart(PortalEngineRepositoryChangePasswordOnStart(onStart))
            .onCompletion(PortalEngineRepositoryChangePasswordOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    fun getOTP(
        otpData: OtpData,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<OtpResponseData> {
        // Inline body with fixed error strings. The server's reason for a rejection is neither
        // logged nor passed on.
        return flow {
            val response = portalEngineService.getOtp(otpData)
            when (response) {
                is ApiResponse.Success -> {
                    Log.d("INFO", "Get OTP Response: " + response.data)
                    emit(response.data)
                }
                is ApiResponse.Failure.Error -> {
                    // Any server error response, whatever its status, becomes "Invalid input".
                    onError("Invalid input")
                }
                is ApiResponse.Failure.Exception -> {
                    // Any thrown failure becomes "Network error". The same two strings are used by
                    // verifyOtp and getForgotPasswordOTP.
                    onError("Network error")
                }
            }
        }
            .onStart(PortalEngineRepositoryGetOTPOnStart(onStart))
            .onCompletion(PortalEngineRepositoryGetOTPOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    fun verifyOtp(
        otpPostData: OtpPostData,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<OtpVerifyResponseData> {
        // Inline body that adds a content check on success before emitting.
        return flow {
            val response = portalEngineService.verifyOtp(otpPostData)
            when (response) {
                is ApiResponse.Success -> {
                    // The full response is logged before the success check, so responses that are
                    // not emitted still appear in the log.
                    Log.d("INFO", "Verify OTP Response: " + response.data)
                    // Only a response carrying a non-empty success value is emitted
                    if (!response.data.success.isNullOrEmpty()) {
                        emit(response.data)
                    }
                }
                is ApiResponse.Failure.Error -> {
                    Log.d("INFO", "Verify OTP Error: " + response.message())
                    // The server's error text is logged, but onError receives the fixed "Invalid
                    // input".
                    onError("Invalid input")
                }
                is ApiResponse.Failure.Exception -> {
                    // A thrown failure yields "Network error" with no log entry.
                    onError("Network error")
                }
            }
        }
            .onStart(PortalEngineRepositoryVerifyOtpOnStart(onStart))
            .onCompletion(PortalEngineRepositoryVerifyOtpOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }

    fun getForgotPasswordOTP(
        otpData: OtpData,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (String) -> Unit
    ): Flow<OtpResponseData> {
        // Inline body that can route an HTTP success to the error path.
        return flow {
            val response =
                portalEngineService.getForgotPasswordOTP(otpData)
            when (response) {
                is ApiResponse.Success -> {
                    Log.d("INFO", "Get Forgot Password OTP Response: " + response.data)
                    // A Success whose account is null or empty goes to onError with "Invalid ID!"
                    // and nothing is emitted. For example, a 200 reply with account = "" takes
                    // this branch, not the emit.
                    if (response.data.account.isNullOrEmpty()) {
                        onError("Invalid ID!")
                    } else {
                        emit(response.data)
                    }
                }
                is ApiResponse.Failure.Error -> {
                    // Server error responses here are not logged, unlike in verifyOtp. Only the
                    // fixed "Invalid input" reaches the caller.
                    onError("Invalid input")
                }
                is ApiResponse.Failure.Exception -> {
                    onError("Network error")
                }
            }
        }
            .onStart(PortalEngineRepositoryGetForgotPasswordOTPOnStart(onStart))
            .onCompletion(PortalEngineRepositoryGetForgotPasswordOTPOnCompletion(onSuccess))
            .flowOn(Dispatchers.IO)
    }
}
