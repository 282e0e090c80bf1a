/*
 * Sends deny-account requests to the repository and reports each outcome as a UI event.
 * denyAccount stores the token and then posts the request data, and the switchMap starts a new
 * repository flow for each value posted. The three callbacks post to the loading flag, and the
 * last one also raises the failure flag. Two coroutines in viewModelScope turn each delivered
 * response into a success event and each raised failure flag into an error event.
 */
package com.quatavan.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.quatavan.app.network.accounts.dataobjects.DenyRequestData
import com.quatavan.app.network.accounts.dataobjects.DenyResponseData
import com.quatavan.app.repository.AccountsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ActiveSubscriptionsViewModel @Inject constructor(
    private val accountsRepository: AccountsRepository
) : ViewModel()
{
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> get() = _isLoading

    private val _denyRequestFailed = MutableLiveData(false)

    private var _token = ""

    private val _denyRequestData = MutableLiveData<DenyRequestData>()
    /**
     * The switchMap only runs while this LiveData has an observer, and the asFlow collector
     * started in init provides one.
     */
    private val _denyResponseData: LiveData<DenyResponseData> = _denyRequestData.switchMap { data ->
        accountsRepository.deny(
            _token, data,
            { _isLoading.postValue(true) },
            { _isLoading.postValue(false) },
        ) { _isLoading.postValue(false); _denyRequestFailed.postValue(true) }.asLiveData()
    }

    val event: MutableSharedFlow<ActiveSubscriptionsUIEvent> = MutableSharedFlow()
    init
    {
        viewModelScope.launch {
            _denyResponseData.asFlow().collect { event.emit(ActiveSubscriptionsUIEvent.DenyAccountSuccess) }
        }

        viewModelScope.launch {
            _denyRequestFailed.asFlow().collect {
                // Report the failure once, then reset the flag
                it.takeIf { it }?.let {
                    event.emit(ActiveSubscriptionsUIEvent.DenyAccountError)
                    _denyRequestFailed.postValue(false)
                }
            }
        }
    }

    fun denyAccount(token: String, accountId: Long)
    {
        // The token is set before posting because the switchMap reads _token when the posted value
        // arrives.
        _token = token
        _denyRequestData.postValue(DenyRequestData(accountId))
    }
}
