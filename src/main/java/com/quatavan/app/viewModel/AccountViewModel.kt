/*
 * Exposes account and profile requests to the UI through LiveData: the UI posts a trigger value
 * (login data, session id, forgot-password data, post data for an update) and observes the
 * matching response LiveData. Each response is built with switchMap, which turns the latest
 * trigger into a repository flow and collects it on Dispatchers.IO within viewModelScope. Every
 * request shares one set of loading, error and toast LiveData, which its three callbacks update.
 * The session-bound updates need sessionId to hold a value before, or along with, their post data.
 */
package com.quatavan.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.quatavan.app.network.accounts.dataobjects.ForgotPasswordData
import com.quatavan.app.network.accounts.dataobjects.SuccessResponseData
import com.quatavan.app.network.portal.dataobjects.ChangePasswordRequestData
import com.quatavan.app.network.portal.dataobjects.ChangePasswordResponseData
import com.quatavan.app.network.portal.dataobjects.GetUserResponseData
import com.quatavan.app.network.portal.dataobjects.LoginData
import com.quatavan.app.network.portal.dataobjects.SessionIdResponseData
import com.quatavan.app.network.portal.dataobjects.UpdateContactNumberPostData
import com.quatavan.app.network.portal.dataobjects.UpdateContactSuceessResponse
import com.quatavan.app.network.portal.dataobjects.UpdateEmailAddressPostData
import com.quatavan.app.network.portal.dataobjects.UpdateLocationDetailsPostData
import com.quatavan.app.repository.AccountsRepository
import com.quatavan.app.repository.PortalEngineRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class AccountViewModel @Inject constructor(
    private val accountsRepository: AccountsRepository,
    internal val portalEngineRepository: PortalEngineRepository
) : ViewModel() {

    /**
     * All requests write to these three, so they reflect whichever request reported last.
     * _hasError stays true until clearError or onErrorDismissed resets it.
     */
    internal val _hasError = MutableLiveData(false)
    internal val _isLoading = MutableLiveData(false)
    internal val _toast = MutableLiveData<String>()

    val loginData = MutableLiveData<LoginData>()

    fun clearError() {
        _hasError.postValue(false)
    }

    val toast: LiveData<String>
        get() = _toast

    /**
     * A Kotlin property named isLoading keeps the JVM getter name isLoading, which would clash
     * with the isLoading() function below. Renaming the getter lets both exist.
     */
    @get:JvmName("isLoadingLiveData")
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    val hasError: LiveData<Boolean>
        get() = _hasError


    /**
     * Each new LoginData drops the previous login flow and starts a new one. Nothing runs until
     * tokenResponseData has an active observer.
     */
    val tokenResponseData: LiveData<SessionIdResponseData> = loginData.switchMap {
        // The first two lambdas set and clear the loading flag, and the third marks an error and
        // posts its message as a toast. They use postValue because they may run on an IO thread.
        portalEngineRepository.login(it, {
            _isLoading.postValue(true)
        }, {
            _isLoading.postValue(false)
        }, {
            _hasError.postValue(true)
            _toast.postValue(it)
        }).asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
    }

    val sessionId = MutableLiveData<String>()

    /**
     * Setting sessionId both loads the user here and unlocks the nested session-bound update
     * streams below.
     */
    val userResponseData: LiveData<GetUserResponseData> = sessionId.switchMap {
        portalEngineRepository.getUser(it, {
            _isLoading.postValue(true)
        }, {
            _isLoading.postValue(false)
        }, {
            _hasError.postValue(true)
            _toast.postValue(it)
        }).asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
    }

    val forgotPasswordData = MutableLiveData<ForgotPasswordData>()

    /**
     * This request needs only the forgot-password data, not a session.
     */
    val successResponseData: LiveData<SuccessResponseData> = forgotPasswordData.switchMap {
        accountsRepository.createNewPassword(it, {
            _isLoading.postValue(true)
        }, {
            _isLoading.postValue(false)
        }, {
            _hasError.postValue(true)
            _toast.postValue(it)
        }).asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
    }

    /**
     * Returns the same LiveData as the isLoading property, for callers that use a function.
     */
    fun isLoading(): LiveData<Boolean> = _isLoading

    fun onErrorDismissed() = clearError()

    val locationDetailsPostData = MutableLiveData<UpdateLocationDetailsPostData>()

    /**
     * postValue delivers the value to observers later on the main thread, so the request does not
     * start synchronously inside this call.
     */
    fun updateLocationDetails(updateLocationDetailsPostData: UpdateLocationDetailsPostData) {
        locationDetailsPostData.postValue(updateLocationDetailsPostData)
    }
    // Sends the request with the current session whenever new post data arrives
    val updateLocationDetailsResponseData: LiveData<GetUserResponseData> = sessionId.switchMap { sessionId ->
        locationDetailsPostData.switchMap { updateLocationDetailsPostData ->
            portalEngineRepository.updateLocationDetails(
                sessionId,
                updateLocationDetailsPostData,
                {
                    _isLoading.postValue(true)
                },
                {
                    _isLoading.postValue(false)
                },
                {
                    _hasError.postValue(true)
                    _toast.postValue(it)
                },
            ).asLiveData(
                viewModelScope.coroutineContext + Dispatchers.IO
            )
        }
    }


    val newContactNumberPostData = MutableLiveData<UpdateContactNumberPostData>()


    /**
     * The outer switchMap gives the inner one the current session. When a new sessionId arrives, a
     * fresh inner switchMap subscribes to newContactNumberPostData, and a MutableLiveData that
     * already holds a value passes it on to that new observer. As a result, the last contact
     * number is sent again under the new session. The location, email and change-password streams
     * behave the same way.
     */
    val updateContactNumberSuceessResponse: LiveData<UpdateContactSuceessResponse> = sessionId.switchMap { sessionId2 ->
        newContactNumberPostData.switchMap { data ->
            portalEngineRepository.updateContactNumber(
                sessionId2,
                data,
                {
                    _isLoading.postValue(true)
                },
                {
                    _isLoading.postValue(false)
                },
                {
                    _hasError.postValue(true)
                    _toast.postValue(it)
                } ).asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
        }
    }

    val newEmailAddressPostData = MutableLiveData<UpdateEmailAddressPostData>()

    val updateEmailSuccessResponseData: LiveData<UpdateContactSuceessResponse> = sessionId.switchMap { sessionId2 ->
        newEmailAddressPostData.switchMap { data ->
            portalEngineRepository.updateEmailAddress(
                sessionId2,
                data,
                {
                    _isLoading.postValue(true)
                },
                {
                    _isLoading.postValue(false)
                },
                {
                    _hasError.postValue(true)
                    _toast.postValue(it)
                }).asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
        }
    }

    val contactTypeForUpdate = MutableLiveData<AccountIdTypeForUpdate>()

    /**
     * sessionId.value!! throws a NullPointerException if contactTypeForUpdate is set before
     * sessionId has any value. The session is read once per trigger, so a later session change
     * does not re-run this request.
     */
    val updateContactSuccessResponse: LiveData<UpdateContactSuceessResponse> = contactTypeForUpdate.switchMap {
        portalEngineRepository.updateContact(
            sessionId.value!!,
            it,
            {
                _isLoading.postValue(true)
            },
            {
                _isLoading.postValue(false)
            },
            {
                _hasError.postValue(true)
                _toast.postValue(it)
            }
        ).asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
    }

    val _changepasswordRequestData = MutableLiveData<ChangePasswordRequestData>()

    /**
     * Although these names start with an underscore, they are public. Like the streams above, the
     * change-password request waits for both a session and request data.
     */
    val _changepasswordSuccessResponseData: LiveData<ChangePasswordResponseData> = sessionId.switchMap{sessionId1->
        _changepasswordRequestData.switchMap{changePasswordRequestData->
            portalEngineRepository.changePassword(
                sessionId1,
                changePasswordRequestData,
                {
                   _isLoading.postValue(true)
                },
                {
                   _isLoading.postValue(false)
                },
                {
                   _hasError.postValue(true)
                   _toast.postValue(it)
                }
            ).asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
        }
    }



}
