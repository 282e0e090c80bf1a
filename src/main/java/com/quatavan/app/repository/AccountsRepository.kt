/*
 * Each public method wraps one account-related server call in a cold Flow and reports progress
 * through three caller-supplied callbacks. onStart fires before the request, onSuccess fires from
 * onCompletion once the body ends, and onError receives a message for the user. Inline bodies call
 * AccountsService, emit the response body at most once on ApiResponse.Success, and turn
 * Failure.Error or Failure.Exception into an onError call instead. The other methods pass their
 * work to a separate closure object that receives this repository and the caller's onError.
 * Nothing runs until the flow is collected, and all three callbacks run on Dispatchers.IO because
 * they sit upstream of flowOn.
 */
package com.quatavan.app.repository

import android.util.Log
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import com.quatavan.app.database.dao.AccountsDao
import com.quatavan.app.database.data.Location
import com.quatavan.app.network.accounts.AccountsService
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
import com.quatavan.app.network.errorHandler.ErrorEnvelopeMapper
import com.quatavan.app.network.portal.dataobjects.UpdateContactNumberPostData
import com.quatavan.app.network.portal.dataobjects.UpdateContactSuceessResponse
import com.quatavan.app.viewModel.AccountIdTypeForUpdate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The injector builds this through the annotated constructor. accountsService is the dependency
 * that every inline flow body calls, and it is a public val, so any holder of the repository can
 * reach it.
 */
class AccountsRepository @Inject constructor(
    private val accountsDao: AccountsDao,
    val accountsService: AccountsService,
) {
    init {
        // Logs once for each instance constructed, which shows in logcat when and how often the
        // injector creates a repository.
        Log.d("Accounts Repository", "injecting the accounts repository")
    }


    /**
     * The AccountsRepositoryGetUserClosure instance is passed directly as the flow builder's
     * block, so it must be a suspend function with a FlowCollector receiver. It is given the
     * token, this repository and onError, and it decides what is emitted and when onError is
     * called.
     */
    fun getUser(token : String, 
                onStart : () -> Unit,
                onSuccess : () -> Unit,
                onError:  (String)->Unit
    ) : Flow<GetUserResponseData> =
        flow(AccountsRepositoryGetUserClosure(token, this, onError))
            .onStart {
                // Runs when collection begins, before the request is made, so a caller can show a
                // loading state here.
                onStart()
            }
            .onCompletion {
                // onCompletion also runs after onError, when no value was emitted, and when the
                // body throws or collection is cancelled. A caller should therefore treat
                // onSuccess as "finished" and not as proof that the call succeeded.
                onSuccess()
            }
            .flowOn(Dispatchers.IO)

    fun getOTP(otpData : OtpData, 
               onStart : () -> Unit,
               onSuccess : () -> Unit,
               onError:  (String)->Unit
    ): Flow<OtpResponseData> =
        flow {
            // ApiResponse is a sealed result, so at most one of the three checks below matches.
            // Each is a separate if rather than an else chain, and a response that matches none of
            // them produces neither an emit nor an onError.
            val response = accountsService.getOtp(otpData)
            if (response is ApiResponse.Success) {
                Log.d("INFO" , "Get OTP Response received")
                // This is the only emission in the body, so a collector receives at most one
                // OtpResponseData before the flow completes.
                emit(response.data)
            }
            // The server's own error detail is dropped here, so the user sees only the fixed
            // "Invalid input" text for any HTTP or API error.
            if (response is ApiResponse.Failure.Error) {
                // Handle Http or API error
                onError("Invalid input")
            }
            if (response is ApiResponse.Failure.Exception) {
                // Handle network or unexpected error
                onError("Network error")
            }

        }.onStart {
            onStart()
        }.onCompletion {
            onSuccess()
        }.flowOn(Dispatchers.IO)


    fun register(registrationData: RegistrationData,
                 onStart : () -> Unit,
                 onSuccess : () -> Unit,
                 onError:  (String)->Unit
    ) : Flow<TokenResponseData> =

        flow {
            // Unlike getOTP, both failure branches below forward the library's message text to
            // onError, so the user sees whatever the server or exception reported.
            val response = accountsService.register(registrationData)
            if (response is ApiResponse.Success) {
                Log.d("INFO" , "Registration response received")
                emit(response.data)
            }
            if (response is ApiResponse.Failure.Error) {
                Log.d("INFO" , "Registration error response: " + response.message())
                // Handle Http or API error
                onError("${response.message()}")
            }
            if (response is ApiResponse.Failure.Exception) {
                Log.d("INFO" , "Registration exception error: " + response.message())
                // Handle network or unexpected error
                onError("${response.message()}")
            }


        }.onStart {
            onStart()
        }.onCompletion {
            onSuccess()
        }.flowOn(Dispatchers.IO)

    /**
     * Needs no token or argument; the caller gets the whole location list in one emission.
     */
    fun getLocations( onStart : () -> Unit,
                 onSuccess : () -> Unit,
                 onError:  (String)->Unit
    ): Flow<List<Location>> =
        flow {
            val response = accountsService.getLocations()
            if (response is ApiResponse.Success) {
                // Logs the full list through toString, so large responses produce long log lines.
                Log.d("INFO" , "Get Locations API response: " + response.data.toString())
                emit(response.data)
            }
            if (response is ApiResponse.Failure.Error) {
                // Handle Http or API error
                onError("Server Error")
            }
            if (response is ApiResponse.Failure.Exception) {
                // Handle network or unexpected error
                onError("Please check your connection and try again." )
            }

        }.onStart {
            onStart()
        }.onCompletion {
            onSuccess()
        }.flowOn(Dispatchers.IO)

    /**
     * A Success from the HTTP layer is not enough here, because the response body's own success
     * field is checked as well.
     */
    fun verifyOtp(otpPostData: OtpPostData,
                       onStart : () -> Unit,
                       onSuccess : () -> Unit,
                       onError:  (String)->Unit
    ): Flow<OtpVerifyResponseData> =
        flow {
            val response = accountsService.verifyOtp(otpPostData)
            if (response is ApiResponse.Success) {

                Log.d("INFO" , "Verify OTP Response: " + response.data.toString())

                // check if the server API response body contains success
                // if not we return an error to display it back to the user
                if (response.data.success.isNullOrEmpty()) {

                    // If both success and message are null or empty, neither emit nor onError
                    // happens, so the collector just completes with no value while onSuccess still
                    // runs.
                    response.data.message?.let { onError(it) }
                } else {
                    emit(response.data)
                }
            }
            if (response is ApiResponse.Failure.Error) {
                Log.d("INFO" , "Verify OTP Error: " + response.message())
                // Handle Http or API error
                onError("Invalid input")
            }
            if (response is ApiResponse.Failure.Exception) {
                // Handle network or unexpected error
                onError("Network error")
            }

        }.onStart {
            onStart()
        }.onCompletion {
            onSuccess()
        }.flowOn(Dispatchers.IO)

    /**
     * Any HTTP or API error is reported as a bad username or password, whatever status the server
     * actually returned.
     */
    fun login(loginData : LoginData,
              onStart : () -> Unit,
              onSuccess : () -> Unit,
              onError:  (String)->Unit
    ) : Flow<TokenResponseData> =
        flow {
            val response = accountsService.login(loginData)
            if (response is ApiResponse.Success) {
                Log.d("INFO" , "Login response received")
                emit(response.data)
            }
            if (response is ApiResponse.Failure.Error) {
                // The server's message is only logged and never passed to the caller.
                Log.d("INFO" , "Login error: " + response.message())
                // Handle Http or API error
                onError("Invalid username or password.")
            }
            if (response is ApiResponse.Failure.Exception) {
                // Handle network or unexpected error
                onError("Network error.")
            }

        }.onStart {
            onStart()
        }.onCompletion {
            onSuccess()
        }.flowOn(Dispatchers.IO)

    /**
     * Uses the same OtpData input as getOTP, but the Success body is also checked before it is
     * emitted.
     */
    fun getForgotPasswordOTP(otpData : OtpData,
                             onStart : () -> Unit,
                             onSuccess : () -> Unit,
                             onError:  (String)->Unit
    ) : Flow<OtpResponseData> =
        flow {
            val response = accountsService.getForgotPasswordOTP(otpData)
            if (response is ApiResponse.Success) {
                Log.d("INFO" , "Get Forgot Password OTP Response received")
                // All three fields must be usable before anything is emitted. For example, otp
                // 4821 with non-empty account and type is emitted, while otp 0, or a null or empty
                // account or type, sends "Invalid ID!" to onError instead.
                if(response.data.otp != 0 && !response.data.account.isNullOrEmpty()
                    && !response.data.type.isNullOrEmpty()) emit(response.data)  else onError("Invalid ID!")
            }
            if (response is ApiResponse.Failure.Error) {
                // Handle Http or API error
                onError("Invalid input")
            }
            if (response is ApiResponse.Failure.Exception) {
                // Handle network or unexpected error
                onError("Network error")
            }

        }.onStart {
            onStart()
        }.onCompletion {
            onSuccess()
        }.flowOn(Dispatchers.IO)

    /**
     * Emits the SuccessResponseData as received without checking any field inside it, so the
     * caller must inspect the body itself.
     */
    fun createNewPassword(forgotPasswordData : ForgotPasswordData,
                             onStart : () -> Unit,
                             onSuccess : () -> Unit,
                             onError:  (String)->Unit
    ) : Flow<SuccessResponseData> =
        flow {
            val response = accountsService.createNewPassword(forgotPasswordData)
            if (response is ApiResponse.Success) {
                Log.d("INFO" , "Create New Password Response: " + response.data.toString())
                emit(response.data)
            }
            if (response is ApiResponse.Failure.Error) {
                // Handle Http or API error
                onError( response.message())
            }
            if (response is ApiResponse.Failure.Exception) {
                // Handle network or unexpected error
                onError(response.message())
            }

        }.onStart {
            onStart()
        }.onCompletion {
            onSuccess()
        }.flowOn(Dispatchers.IO)
    /**
     * Follows the same pattern as getUser: AccountsRepositoryGetLatestWalletTransactionsClosure is
     * the flow block and receives the token, this repository and onError.
     */
    fun getLatestWalletTransactions(token : String,
                onStart : () -> Unit,
                onSuccess : () -> Unit,
                onError:  (String)->Unit
    ) : Flow<List<WalletTransactionItem>> =
        flow(AccountsRepositoryGetLatestWalletTransactionsClosure(token, this, onError))
            .onStart {
                onStart()
            }
            .onCompletion {
                onSuccess()
            }
            .flowOn(Dispatchers.IO)
    /**
     * The post data is handed to AccountsRepositoryUpdateLocationDetailsClosure along with the
     * token, and the flow is typed to emit GetUserResponseData.
     */
    fun updateLocationDetails(token : String,
                            locationDetailsPostData: UpdateLocationDetailsPostData,
                              onStart : () -> Unit,
                              onSuccess : () -> Unit,
                              onError:  (String)->Unit
    ) : Flow<GetUserResponseData> =
        flow(AccountsRepositoryUpdateLocationDetailsClosure(token, this, locationDetailsPostData, onError))
            .onStart {
                onStart()
            }
            .onCompletion {
                onSuccess()
            }
            .flowOn(Dispatchers.IO)

    fun updateEmailAddress(token : String,
                                          updateEmailAddressPostData: UpdateEmailAddressPostData,
                              onStart : () -> Unit,
                              onSuccess : () -> Unit,
                              onError:  (String)->Unit
    ) : Flow<UpdateContactSuceessResponse> =
        flow { AccountsRepositoryUpdateEmailAddressClosure(token, this@AccountsRepository, updateEmailAddressPostData, onError)(this) }
            .onStart {
                onStart()
            }
            .onCompletion {
                onSuccess()
            }
            .flowOn(Dispatchers.IO)

    /**
     * Built the same way as updateEmailAddress: the closure is invoked with the flow's collector
     * as an argument, and both methods emit UpdateContactSuceessResponse.
     */
    fun updateContactNumber(token : String,
        updateContactNumberPostData: UpdateContactNumberPostData,
                          onStart : () -> Unit,
                          onSuccess : () -> Unit,
                          onError:  (String)->Unit
    ) : Flow<UpdateContactSuceessResponse> =
        flow { AccountsRepositoryUpdateContactNumberClosure(token, this@AccountsRepository, updateContactNumberPostData, onError)(this) }
            .onStart {
                onStart()
            }
            .onCompletion {
                onSuccess()
            }
            .flowOn(Dispatchers.IO)

    /**
     * The argument order differs from the sibling closures: contactTypeForUpdate comes before the
     * repository reference. Reordering these would need the closure's constructor to change as
     * well.
     */
    fun updateContact(token : String,
                           contactTypeForUpdate: AccountIdTypeForUpdate,
                          onStart : () -> Unit,
                          onSuccess : () -> Unit,
                          onError:  (String)->Unit
    ) : Flow<UpdateContactSuceessResponse> =
        flow { AccountsRepositoryUpdateContactClosure(token, contactTypeForUpdate, this@AccountsRepository, onError)(this) }
            .onStart {
                onStart()
            }
            .onCompletion {
                onSuccess()
            }
            .flowOn(Dispatchers.IO)

    /**
     * The call is keyed by subscriberId alone, and no token is passed to the service.
     */
    fun getPackageQueue(subscriberId: Long,
                          onStart : () -> Unit,
                          onSuccess : () -> Unit,
                          onError:  (String)->Unit
    ) : Flow<List<PackageQueueItemResponseData>> =
        flow {
            val response = accountsService.getPackagesInQueue(subscriberId)
            if (response is ApiResponse.Success) {
                Log.d("INFO" , "Get packages in Queue Response: " + response.data)
                emit(response.data)
            }
            if (response is ApiResponse.Failure.Error) {
                Log.d("INFO" , "Get packages in Queue Error: " + response.message())
                // Handle Http or API error
                onError("${response.message()}")
            }
            if (response is ApiResponse.Failure.Exception) {
                // Handle network or unexpected error
                onError("Your request can not be processed at this time. Make sure that you have an internet connection and try again.")
            }

        }.onStart {
            onStart()
        }.onCompletion {
            onSuccess()
        }.flowOn(Dispatchers.IO)

    /**
     * AccountsRepositoryTransferFundClosure receives the token, this repository, the post data and
     * onError, and it is used as the flow block.
     */
    fun transferFund(token: String,
                     transferFundPostData: TransferFundPostData,
                                              onStart : () -> Unit,
                                              onSuccess : () -> Unit,
                                              onError:  (String)->Unit
    ) : Flow<TransferFundSuccessResponseData> =
        flow(AccountsRepositoryTransferFundClosure(token, this, transferFundPostData, onError))
            .onStart {
                onStart()
            }
            .onCompletion {
                onSuccess()
            }
            .flowOn(Dispatchers.IO)

    /**
     * Same wrapper shape as the other closure-based methods, written on fewer lines, with the
     * DenyRequestData passed to AccountsRepositoryDenyClosure.
     */
    fun deny(token: String,
             denyRequestData: DenyRequestData,
      onStart : () -> Unit,
    onSuccess : () -> Unit,
    onError:  (String)->Unit
    ): Flow<DenyResponseData> = flow(AccountsRepositoryDenyClosure(token, this, denyRequestData, onError))
        .onStart { onStart() }
        .onCompletion { onSuccess() }.flowOn(Dispatchers.IO)

    fun  get_ip_mac_dax(requestData: GetIpMacRequestData ,
                       onStart : () -> Unit,
                       onSuccess : () -> Unit,
                       onError:  (String)->Unit
    ) : Flow<GetIpMacResponseData> =
        flow {
            // Takes no token; the request data object is the service call's only argument.
            val response = accountsService.get_ip_mac_dax(requestData)
            if (response is ApiResponse.Success) {
                Log.d("INFO" , "GetIpMacDax Response: " + response.data)
                emit(response.data)

            }
            if (response is ApiResponse.Failure.Error) {
                // Handle Http or API error
                val errorEnvelope = ErrorEnvelopeMapper.map(response)

                Log.d("INFO", "GetIpMacDax request Error: ${errorEnvelope.errorMessage}")
                onError(errorEnvelope.errorMessage)
            }
            if (response is ApiResponse.Failure.Exception) {
                // Handle network or unexpected error
                Log.d("INFO" , "GetIpMacDax request Exception: " + response.message())
                // The exception detail is only logged; the user gets the same fixed connection
                // text as in getPackageQueue.
                onError("Your request can not be processed at this time. Make sure that you have an internet connection and try again.")
            }

        }.onStart {
            onStart()
        }.onCompletion {
            onSuccess()
        }.flowOn(Dispatchers.IO)

    /**
     * AccountsRepositoryGetUserNetworkConfigurationClosure receives the token, this repository,
     * the request data and onError, and it is used as the flow block.
     */
    fun getUserNetworkConfiguration(token: String,
                       requestData: GetUserNetworkConfigurationRequestData ,
                       onStart : () -> Unit,
                       onSuccess : () -> Unit,
                       onError:  (String)->Unit
    ) : Flow<GetUserNetworkConfigurationResponseData> =
        flow(AccountsRepositoryGetUserNetworkConfigurationClosure(token, this, requestData, onError))
            .onStart {
                onStart()
            }
            .onCompletion {
                onSuccess()
            }
            .flowOn(Dispatchers.IO)

}
