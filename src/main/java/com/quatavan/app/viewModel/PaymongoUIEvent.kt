package com.quatavan.app.viewModel

sealed class PaymongoUIEvent {

    /**
     *
     * Events for Payment Method
     */

    /**
     * Action event to create a payment method
     */
    class CreatePaymentMethod(
        val cardNumber : String,
        val exp_month : String,
        val exp_year : String,
        val cvc : String
    ) : PaymongoUIEvent()

    /**
     * Event for when the create payment method request resulted in success
     */
    class CreatePaymentMethodSuccess(val uiState : PaymongoUIState) : PaymongoUIEvent()


    /**
     *
     * Events for Payment Intent
     */

    /**
     * Action event to create a payment intent
     */
    class CreatePaymentIntent(
        val sessionId : String,
        val amount : String
    ) : PaymongoUIEvent()

    /**
     * Event for when the create payment intent request resulted in success
     */
    class CreatePaymentIntentSuccess(val uiState : PaymongoUIState) : PaymongoUIEvent()


    /**
     *
     * Events for Attach Payment Intent
     */

    /**
     * Action event to attach to the payment intent
     */
    object AttachToPaymentIntent : PaymongoUIEvent()

    /**
     * Event for when the attach to payment intent request resulted in success
     */
    class AttachToPaymentIntentSuccess(val uiState : PaymongoUIState) : PaymongoUIEvent()

    /***
     * Event for handling and redirecting after a successful payment
     */
    class AttachToPaymentRedirect(val uiState : PaymongoUIState) : PaymongoUIEvent()

    /**
     * Event for when there's a failure on the request
     */
    class ErrorEvent(val uiState : PaymongoUIState) : PaymongoUIEvent()


    /**
     *
     * Events for Create Source
     */

    class CreateSource(
        val sessionId: String,
        val totalAmount : String,
        val source : PaymongoPaymentSource
    ) : PaymongoUIEvent()

    class CreateSourceSuccess(val uiState : PaymongoUIState) : PaymongoUIEvent()

    class SuccessEvent(val uiState : PaymongoUIState, val message : String) : PaymongoUIEvent()

    object NavigateHome : PaymongoUIEvent()
}
