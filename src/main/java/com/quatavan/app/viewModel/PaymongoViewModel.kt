/*
 * Runs card and e-wallet payments for the UI. Each request type has a MutableLiveData trigger that
 * onEvent fills with postValue, and a switchMap turns each new trigger value into a repository
 * Flow run on Dispatchers.IO within viewModelScope. The init block collects the four response
 * streams and reacts by storing ids, updating uiState and emitting on the event SharedFlow. A card
 * payment goes in order: create payment method, create payment intent, then attach, and the intent
 * response itself starts the attach step. Failures reach the UI by setting _hasError, which init
 * turns into an ErrorEvent.
 */
package com.quatavan.app.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.quatavan.app.network.paymongo.dataobjects.AttachToPaymentIntentAttributes
import com.quatavan.app.network.paymongo.dataobjects.AttachToPaymentIntentData
import com.quatavan.app.network.paymongo.dataobjects.AttachToPaymentIntentPostData
import com.quatavan.app.network.paymongo.dataobjects.AttachToPaymentIntentResponse
import com.quatavan.app.network.paymongo.dataobjects.CreatePaymentMethodPostData
import com.quatavan.app.network.paymongo.dataobjects.CreatePaymentMethodPostDataData
import com.quatavan.app.network.paymongo.dataobjects.CreatePaymentMethodPostDataDataAttributes
import com.quatavan.app.network.paymongo.dataobjects.CreatePaymentMethodPostDataDataAttributesDetails
import com.quatavan.app.network.paymongo.dataobjects.CreatePaymentMethodResponseData
import com.quatavan.app.network.portal.dataobjects.CreateSourceData
import com.quatavan.app.network.portal.dataobjects.CreateSourceResponse
import com.quatavan.app.network.portal.dataobjects.PaymentIntentData
import com.quatavan.app.network.portal.dataobjects.PaymentIntentResponse
import com.quatavan.app.repository.PaymongoCardPaymentRepository
import com.quatavan.app.repository.PortalEngineRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Both repositories are injected, and every request this class issues also gets start, success and
 * error callback objects built from this instance.
 */
class PaymongoViewModel @Inject constructor(
    private val paymongoRepository: PaymongoCardPaymentRepository,
    private val portalEngineRepository: PortalEngineRepository
) : ViewModel()
{

    private val _toast = MutableLiveData<String>()


    /**
     * Holds the method chosen by the last CreatePaymentMethod or CreateSource event; it starts as
     * NONE and is read through source.
     */
    private var _source: PaymongoPaymentSource = PaymongoPaymentSource.NONE



    internal val _isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    internal val _hasError: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Collecting this yields the current loading flag first, which is false until something sets
     * it, then each later change.
     */
    private val isLoading = _isLoading.asFlow()
    internal var _paymentMethodId: String = ""
    /**
     * These ids and _clientKey only get values from the response collectors in init, so an attach
     * request built before a successful intent response carries their initial values.
     */
    internal var _paymentIntentId: String = ""
    private val _user: MutableLiveData<Boolean> = MutableLiveData(true)
    private val _getalluserList: MutableLiveData<Boolean> = MutableLiveData(true)
    private val _isLoaded = MutableLiveData(false)
    internal var _clientKey: String = ""

    /**
     * Created with no replay and no extra buffer, so an emit while nothing collects is dropped,
     * and an emit while a collector is still busy suspends the emitting coroutine.
     */
    internal val event: MutableSharedFlow<PaymongoUIEvent> = MutableSharedFlow()
    internal val _uiState: MutableStateFlow<PaymongoUIState> = MutableStateFlow(PaymongoUIState())
    val uiState: StateFlow<PaymongoUIState> = _uiState.asStateFlow()

    private val _createPaymentMethodPostData: MutableLiveData<CreatePaymentMethodPostData> =
        MutableLiveData()
    /**
     * switchMap runs its lambda once for each value that reaches it, and only while the result has
     * an active observer, which the init collectors provide; a newer post makes it stop observing
     * the previous request's result.
     */
    private val _createPaymentMethodResponseData: LiveData<CreatePaymentMethodResponseData> =
        _createPaymentMethodPostData
            .switchMap { postData ->
                paymongoRepository.createPaymentMethod(
                    postData,
                    PaymongoViewModel_createPaymentMethodResponseDataOnStart(this),
                    PaymongoViewModel_createPaymentMethodResponseDataOnSuccess(this),
                    PaymongoViewModel_createPaymentMethodResponseDataOnError(this)
                )
                    .asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
            }

    private val _createPaymentIntentData: MutableLiveData<PaymentIntentData> = MutableLiveData()
    /**
     * sessionId goes into the request body and is also passed to the repository as a separate
     * argument.
     */
    private val _paymentIntentResponse: LiveData<PaymentIntentResponse> =
        _createPaymentIntentData
            .switchMap { postData ->
                portalEngineRepository.createPaymongoPaymentIntent(
                    postData,
                    postData.sessionId,
                    PaymongoViewModel_paymentIntentResponseOnStart(this),
                    PaymongoViewModel_paymentIntentResponseOnSuccess(this),
                    PaymongoViewModel_paymentIntentResponseOnError(this)
                )
                    .asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
            }

    private val _attachToPaymentIntentPostData: MutableLiveData<AttachToPaymentIntentPostData> =
        MutableLiveData()
    /**
     * _paymentIntentId is read when this lambda runs, not when the trigger is posted, so it has to
     * be set before postValue; the intent collector in init stores it before calling onEvent.
     */
    private val _attachToPaymentIntentResponse: LiveData<AttachToPaymentIntentResponse> =
        _attachToPaymentIntentPostData
            .switchMap { postData ->
                paymongoRepository.attachToPaymentIntent(
                    _paymentIntentId,
                    postData,
                    PaymongoViewModel_attachToPaymentIntentResponseOnStart(this),
                    PaymongoViewModel_attachToPaymentIntentResponseOnSuccess(this),
                    PaymongoViewModel_attachToPaymentIntentResponseOnError(this)
                )
                    .asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
            }

    private val _createSourceData: MutableLiveData<CreateSourceData> = MutableLiveData()
    private val _createSourceResponse: LiveData<CreateSourceResponse> =
        _createSourceData
            .switchMap { postData ->
                portalEngineRepository.createSource(
                    postData,
                    postData.sessionId,
                    PaymongoViewModel_createSourceResponseOnStart(this),
                    PaymongoViewModel_createSourceResponseOnSuccess(this),
                    PaymongoViewModel_createSourceResponseOnError(this)
                )
                    .asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)
            }
    init
    {
        // Turns every error flag into an ErrorEvent for the UI
        viewModelScope.launch {

            // The initial false and any later false are skipped, and the ErrorEvent carries the
            // uiState snapshot taken at the moment of emission.
            _hasError.asFlow().collect {
                if(it) event.emit(PaymongoUIEvent.ErrorEvent(_uiState.value))
            }
        }

        viewModelScope.launch {
            _paymentIntentResponse.asFlow().collect {
                with(it){
                    // A response with success false causes no action in this collector.
                    if (success)
                    {
                        _paymentIntentId = paymentIntentId
                        _clientKey = clientKey
                        // The method id used for attaching comes from uiState at this moment and
                        // replaces whatever the card-save collector stored in _paymentMethodId.
                        _paymentMethodId = _uiState.value.paymentMethodId
                        // Routing through onEvent chains the attach request right after the ids
                        // above are stored: the intent id from this response becomes the first
                        // repository argument and the client key goes into the request attributes.
                        onEvent(PaymongoUIEvent.AttachToPaymentIntent)
                    }
                }

            }
        }

        viewModelScope.launch {
            _createPaymentMethodResponseData.asFlow().collect { detailsResponse ->

                with(detailsResponse) {
                    // An empty id counts as failure and raises the error flag instead of emitting
                    // a success event.
                    if (data.id.isNotEmpty()) {
                        _paymentMethodId = data.id //todo: save to livedata uiState
                        _uiState.update { it.copy(isCardSaved = true) } //todo:update livedata uiState
                        event.emit(
                            PaymongoUIEvent.SuccessEvent(
                                _uiState.value,
                                "Card saved."
                            )
                        ) //todo:modal / notifier for confirmation of success save + "Pay Now" button
                        // The collector object sees the response only after the success event, and
                        // never sees it when the id is empty.
                        CreatePaymentMethodCollector(this@PaymongoViewModel).emit(detailsResponse)
                    } else {
                        _hasError.postValue(true)
                    }
                }

            }
        }

        viewModelScope.launch {
            _attachToPaymentIntentResponse.asFlow().collect {
                // Unlike the card case, every attach response goes to the collector before the
                // status is checked.
                AttachToPaymentIntentCollector(this@PaymongoViewModel).emit(it)
                with(it)
                {
                    // Only the exact status "succeeded" emits an event; any other status emits
                    // nothing here, not even an error.
                    if (data.attributes.status == "succeeded")
                    {
                        event.emit(
                            PaymongoUIEvent.SuccessEvent(
                                _uiState.value,
                                data.attributes.status
                            )
                        ) //todo: view receipt
                    }
                }

            }
        }

        viewModelScope.launch {
            _createSourceResponse.asFlow().collect { response ->
                CreateSourceCollector(this@PaymongoViewModel).emit(response)

                with(response) {
                    // On success the message event comes first and NavigateHome second, and each
                    // emit waits for the current collectors to take it.
                    if (success) {
                        event.emit(
                            PaymongoUIEvent.SuccessEvent(
                                _uiState.value,
                                uiMessage
                            )
                        )
                        event.emit(PaymongoUIEvent.NavigateHome)
                    }
                }

            }
        }
    }

    fun isLoading(): Flow<Boolean> {
        return isLoading
    }

    val source: PaymongoPaymentSource get() = _source

    fun getEvent(): MutableSharedFlow<PaymongoUIEvent> {
        return event
    }


    /**
     * Each branch only builds request data and posts it; the network call starts later, when
     * switchMap receives the new value. Several posts to one trigger before the main thread runs
     * keep only the last value.
     */
    fun onEvent(event: PaymongoUIEvent) {
        when (event)
        {
            is PaymongoUIEvent.CreatePaymentMethod -> {
                // The card branch sets the source and its label before posting, so source already
                // reads CARD while the request is still pending.
                _source = PaymongoPaymentSource.CARD
                _source.stringValue = "card"
                _source.description = "Credit / Debit Card"

                val data = CreatePaymentMethodPostData(
                    CreatePaymentMethodPostDataData(
                        CreatePaymentMethodPostDataDataAttributes(
                            CreatePaymentMethodPostDataDataAttributesDetails(
                                card_number = event.cardNumber,
                                exp_month = event.exp_month.toIntOrNull() ?: 0,
                                exp_year = event.exp_year.toIntOrNull() ?: 0,
                                cvc = event.cvc
                            ),
                            type = "card"
                        )
                    )
                )
                _createPaymentMethodPostData.postValue(data)

            }

            is PaymongoUIEvent.CreatePaymentIntent -> {
                val data=PaymentIntentData(
                    amount = event.amount,
                    sessionId = event.sessionId
                )
                _createPaymentIntentData.postValue(data)
            }

            is PaymongoUIEvent.AttachToPaymentIntent -> {
                val data = AttachToPaymentIntentPostData(
                    AttachToPaymentIntentData(
                        AttachToPaymentIntentAttributes(
                            paymentMethodId = _paymentMethodId,
                            clientKey = _clientKey
                        )
                    )
                )
                _attachToPaymentIntentPostData.postValue(data)
            }

            is PaymongoUIEvent.CreateSource -> {
                _source = event.source
                // For any other source, stringValue and description keep what they already held,
                // and that stringValue becomes the request's method.
                if(event.source==PaymongoPaymentSource.GCASH){
                    _source.stringValue = "gcash"
                    _source.description = "GCash"
                } else if (event.source==PaymongoPaymentSource.GRAB_PAY) {
                    _source.stringValue = "grab_pay"
                    _source.description = "Grab Pay"
                }


                val data = CreateSourceData(
                    sessionId = event.sessionId,
                    amount = event.totalAmount,
                    method = _source.stringValue
                )

                _createSourceData.postValue(data)
            }

            else -> {}
        }
    }


}
