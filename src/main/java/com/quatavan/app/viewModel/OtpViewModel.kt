/*
 * Drives one-time-passcode requests, verification and password-reset passcodes for the UI. Callers
 * post request objects into otpData, otpPostData or forgotPasswordOtpData, and each switchMap
 * turns every new value into a repository flow collected on the IO dispatcher inside
 * viewModelScope. The init block collects those results as flows and turns them into OTPUIEvent
 * emissions on the shared event flow, plus error and toast LiveData. _otpType records which
 * passcode flow began, and verification results are routed by it, so that type must be set before
 * verification returns.
 */
package com.quatavan.app.viewModel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.quatavan.app.network.portal.dataobjects.OtpData
import com.quatavan.app.network.portal.dataobjects.OtpPostData
import com.quatavan.app.repository.AccountsRepository
import com.quatavan.app.repository.OtcEngineRepository
import com.quatavan.app.repository.PortalEngineRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class OtpViewModel @Inject constructor(
    private val accountsRepository: AccountsRepository,
    private val otcEngineRepository: OtcEngineRepository,
    private val portalEngineRepository: PortalEngineRepository
) : ViewModel() {

    private val _isLoaded = MutableLiveData(false)
    internal val _hasError = MutableLiveData(false)
    internal val _isLoading = MutableLiveData(false)
    internal val _toast = MutableLiveData<String>()
    val event = MutableSharedFlow<OTPUIEvent>()
    val otpData = MutableLiveData<OtpData>()
    /**
     * Each new otpData value drops the previous repository call for the new one; the resulting
     * LiveData only runs while observed, which the init collectors ensure.
     */
    val otpResponseData = otpData.switchMap { data ->
        Log.d("INFO","otp request data: $data")
        portalEngineRepository.getOTP(
            otpData = data,
            OtpViewModelOtpResponseDataOnStart(this@OtpViewModel),
            OtpViewModelOtpResponseDataOnSuccess(this@OtpViewModel),
            OtpViewModelOtpResponseDataOnError(this@OtpViewModel)
        ).asLiveData(
            viewModelScope.coroutineContext + Dispatchers.IO
        )
    }
    val otpPostData = MutableLiveData<OtpPostData>()

    val otpVerifyResponseData = otpPostData.switchMap { data ->
        portalEngineRepository.verifyOtp(
            otpPostData = data,
            OtpViewModelOtpVerifyResponseDataOnStart(this@OtpViewModel),
            OtpViewModelOtpVerifyResponseDataOnSuccess(this@OtpViewModel),
            OtpViewModelOtpVerifyResponseDataOnError(this@OtpViewModel)
        ).asLiveData(
            viewModelScope.coroutineContext + Dispatchers.IO
        )
    }
    val _otpType = MutableLiveData<OtpTYPE>()
    val forgotPasswordOtpData = MutableLiveData<OtpData>()
    val forgotPasswordOtpResponseData = forgotPasswordOtpData.switchMap { data ->
        portalEngineRepository.getForgotPasswordOTP(
            otpData = data,
            { _isLoading.postValue(true) },
            {
                // Only place in this class that sets FORGOT_PASSWORD, so later verification
                // results emit the forgot-password event.
                _otpType.postValue(OtpTYPE.FORGOT_PASSWORD)
                _isLoading.postValue(false)
             },
            OtpViewModelForgotPasswordOtpResponseDataOnError(this@OtpViewModel)
        ).asLiveData(
            viewModelScope.coroutineContext + Dispatchers.IO
        )
    }

    init {
        viewModelScope.launch {
            // A null or empty account, including "", raises the error flag and toast; any other
            // account is emitted with OTPRequestSuccess.
            otpResponseData.asFlow().collect {data ->
                if (data.account.isNullOrEmpty()){
                    _hasError.postValue(true)
                    _toast.postValue("ID already in use.")
                }
                else {
                    event.emit(OTPUIEvent.OTPRequestSuccess(data.account))
                }
            }
        }
        // Second collector on the same LiveData, so a non-empty account produces both
        // OTPRequestSuccess and OtpSucess.
        viewModelScope.launch {
            otpResponseData.asFlow().collect {data ->
                if (!data.account.isNullOrEmpty()) { // "" is a refusal too (the collector above)
                    event.emit(OTPUIEvent.OtpSucess)
                }
            }
        }

        // Only null is checked here, so an empty account still emits OtpSucess, unlike the request
        // collectors above.
        viewModelScope.launch {
            forgotPasswordOtpResponseData.asFlow().collect {data ->
                if (data.account!=null) {
                    event.emit(OTPUIEvent.OtpSucess)
                }
            }
        }

        // The event is picked from _otpType.value when each verify response arrives; a null or
        // unlisted type emits nothing.
        viewModelScope.launch {
            otpVerifyResponseData.asFlow().collect {data ->

                when(_otpType.value) {
                    OtpTYPE.UPDATE_PHONE-> { event.emit(OTPUIEvent.UpdatePhoneNumberOTPVerificationSuccess)}
                    OtpTYPE.REGISTRATION-> { event.emit(OTPUIEvent.RegistrationOTPVerificationSuccess)}
                    OtpTYPE.FORGOT_PASSWORD-> { event.emit(OTPUIEvent.ForgotPasswordOTPVerificationSuccess)}
                    OtpTYPE.UPDATE_EMAIL-> { event.emit(OTPUIEvent.UpdateEmailAddressOTPVerificationSuccess)}
                    else->{}
                }
            }
        }
    }
    val toast: MutableLiveData<String> get() = _toast
    fun isLoading(): LiveData<Boolean> { return _isLoading}
    /**
     * The JvmName is needed because this property's getter would otherwise compile to isLoading(),
     * clashing with the function above.
     */
    @get:JvmName("isLoadingLiveData") val isLoading: LiveData<Boolean> get() = _isLoading
    val hasError: LiveData<Boolean> get() = _hasError
    fun isLoaded(): LiveData<Boolean> { return _isLoaded }
    val otpType: LiveData<OtpTYPE> get() = _otpType
    /**
     * postValue means the flag clears later on the main thread, not immediately.
     */
    fun clearError() { _hasError.postValue(false) }
    fun dismissErrorDialog() = clearError()
    /**
     * For example, forgotPasswordOtp("u1") posts OtpData("u1", "2"), which starts
     * forgotPasswordOtpResponseData through its switchMap.
     */
    fun forgotPasswordOtp(userId: String) { forgotPasswordOtpData.postValue(OtpData(userId, "2")) }
    /**
     * The type is posted before the request, so the main thread applies UPDATE_PHONE first and the
     * verify collector can route by it.
     */
    fun otpRequestForMobileNumberUpdate(mobileNumber: String,userFirstName: String) {
        _otpType.postValue(OtpTYPE.UPDATE_PHONE)
        val requestData = OtpData(
            userName = mobileNumber, type = "3", firstName = userFirstName
        )
        otpData.postValue(requestData)
    }
    fun otpRequestForEmailAddressUpdate(emailAddress: String) {
        // Same order as above, recording UPDATE_EMAIL before the request is posted.
        _otpType.postValue(OtpTYPE.UPDATE_EMAIL)
        val requestData = OtpData(
            userName = emailAddress, type = "4"
        )
        otpData.postValue(requestData)
    }

}
