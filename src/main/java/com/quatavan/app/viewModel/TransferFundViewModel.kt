/*
 * Runs fund transfers through two paths: setting both token and transferFundPostData starts an
 * accounts transfer, while a TransferFund event starts a portal transfer. Each path wraps a
 * repository flow as LiveData through switchMap. The repository callbacks post to the shared
 * loading, error and toast values. Coroutines started in init turn those values and the portal
 * result into TransferFundUIEvent values on the event flow.
 */
package com.quatavan.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.quatavan.app.network.accounts.dataobjects.TransferFundPostData
import com.quatavan.app.network.accounts.dataobjects.TransferFundSuccessResponseData
import com.quatavan.app.network.portal.dataobjects.TransferRequestData
import com.quatavan.app.network.portal.dataobjects.TransferSuccessResponseData
import com.quatavan.app.repository.AccountsRepository
import com.quatavan.app.repository.PortalEngineRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class TransferFundViewModel @Inject constructor(
    private val accountsRepository: AccountsRepository,
    private val portalEngineRepository: PortalEngineRepository
) :ViewModel() {

    private val _hasError = MutableLiveData(false)
    private val _isLoading = MutableLiveData(false)
    private val _toast = MutableLiveData<String>()
    val toast : LiveData<String> get( )=  _toast
    val isLoading : LiveData<Boolean> get() = _isLoading
    val hasError: LiveData<Boolean> get() = _hasError

    /**
     * Resetting the flag lets a later true post emit a new error event.
     */
    fun clearError(){
        _hasError.postValue(false)
    }

    private val _token = MutableLiveData<String>()
    val token : MutableLiveData<String> get() = _token

    private val _transferFundPostData = MutableLiveData<TransferFundPostData>()
    val transferFundPostData : MutableLiveData<TransferFundPostData> get() = _transferFundPostData

    /**
     * A new token or a new post body restarts the accounts call. Nothing runs until both have a
     * value and something observes this LiveData, since switchMap stays inactive without
     * observers.
     */
    val transferFundSuccessResponseData : LiveData<TransferFundSuccessResponseData> = token.switchMap { token ->
        transferFundPostData.switchMap { body ->
            accountsRepository.transferFund(
                token = token,
                transferFundPostData = body,
                onStart = {
                    _isLoading.postValue(true)
                },
                onSuccess = {
                    _isLoading.postValue(false)
                },
                onError = {errorMessage->
                    _hasError.postValue(true)
                    _toast.postValue(errorMessage)
                }
            ).asLiveData(viewModelScope.coroutineContext+Dispatchers.IO)
        }
    }

    private val _event = MutableSharedFlow<TransferFundUIEvent>()
    val event : MutableSharedFlow<TransferFundUIEvent> get() = _event

    /**
     * Only TransferFund is handled, and every other event is ignored. Each posted request makes
     * _transferSuccessResponseData switch to a fresh portal call.
     */
    fun onEvent(event: TransferFundUIEvent){
        when(event){
            is TransferFundUIEvent.TransferFund -> {
                _transferRequestData.postValue(
                    TransferRequestData(
                        accountId = event.toAccountId,
                        amount = event.amount,
                        sessionId = event.sessionId
                    )
                )
            }
            else -> {}
        }
    }

    private val _transferRequestData = MutableLiveData<TransferRequestData>()

    /**
     * Unlike the accounts result, this one is collected in init, so a posted request starts its
     * call for as long as the view model's scope lives.
     */
    private val _transferSuccessResponseData : LiveData<TransferSuccessResponseData> = _transferRequestData.switchMap { data ->
        portalEngineRepository.transferFund(
            data,
            onStart = {
                _isLoading.postValue(true)
            },
            onSuccess = {
                _isLoading.postValue(false)
            },
            onError = {
                _toast.postValue(it)
                _hasError.postValue(true)
            }
        ).asLiveData(viewModelScope.coroutineContext+Dispatchers.IO)
    }

    // Forward error, loading and transfer results to the UI as events
    init {
        // An error event is sent only when the flag is true and a toast message exists, and the
        // event carries that message.
        viewModelScope.launch {
            _hasError.asFlow().collect{
                if (it && toast.value != null)
                    event.emit(TransferFundUIEvent.TransferFundError(toast.value!!))
            }
        }
        viewModelScope.launch {
            // Only true emits IsLoading, and false emits nothing. The end of loading reaches the
            // UI only as a success or error event.
            _isLoading.asFlow().collect{
                if (it)
                    event.emit(TransferFundUIEvent.IsLoading)
            }
        }
        viewModelScope.launch {
            // Each portal result becomes a success event that carries the current balance.
            _transferSuccessResponseData.asFlow().collect{
                event.emit(TransferFundUIEvent.TransferFundSuccess(it.transferSuccessData.currentBalance))
            }
        }
    }
}
