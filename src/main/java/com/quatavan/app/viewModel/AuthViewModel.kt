/*
 * Logs in through the portal repository each time loginData receives a value, and exposes the
 * session response along with loading, error and toast state. The switchMap starts a new login
 * flow for each value, collected on Dispatchers.IO in viewModelScope. It does nothing until
 * tokenResponseData has an observer. The failure callback sets hasError and posts its message to
 * toast.
 */
package com.quatavan.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.quatavan.app.network.portal.dataobjects.LoginData
import com.quatavan.app.network.portal.dataobjects.SessionIdResponseData
import com.quatavan.app.repository.PortalEngineRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

class AuthViewModel @Inject constructor(
    private val portalEngineRepository: PortalEngineRepository
) : ViewModel()
{
    private val _hasError = MutableLiveData(false)
    private val _isLoading = MutableLiveData(false)
    private val _toast = MutableLiveData<String>()

    val toast: MutableLiveData<String> get() = _toast
    val isLoading: LiveData<Boolean> get() = _isLoading
    val hasError: LiveData<Boolean> get() = _hasError

    val loginData = MutableLiveData<LoginData>()
    val tokenResponseData: LiveData<SessionIdResponseData> = loginData.switchMap {
        portalEngineRepository.login(
            it,
            { _isLoading.postValue(true) },
            { _isLoading.postValue(false) },
        ) {
            _hasError.postValue(true)
            _toast.postValue(it)
        }.asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
    }

    /**
     * postValue lets this reset be called from any thread, and observers receive it on the main
     * thread.
     */
    fun clearError() = _hasError.postValue(false)
}
