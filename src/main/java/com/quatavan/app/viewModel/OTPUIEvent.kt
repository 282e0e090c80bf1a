/*
 * Defines a sealed set of OTP flow events that a when can match exhaustively. Steps without data
 * are singleton objects.
 */
package com.quatavan.app.viewModel

sealed class OTPUIEvent {

    class OTPRequestSuccess(val accountId: String) : OTPUIEvent()
    class SendOtpToAccountId(val accountId: String) : OTPUIEvent()
    class Otp(val accountId: String) : OTPUIEvent()
    object OtpSucess : OTPUIEvent()
    object SendOtpToAccountIdSuccess : OTPUIEvent()
    object RegistrationOTPVerificationSuccess : OTPUIEvent()
    object ForgotPasswordOTPVerificationSuccess : OTPUIEvent()
    object UpdatePhoneNumberOTPVerificationSuccess : OTPUIEvent()
    /**
     * Unlike the events that carry an account id, this one carries the email address being
     * updated.
     */
    class OTPRequestForEmailAddressUpdate(val emailAddress: String) : OTPUIEvent()
    object UpdateEmailAddressOTPVerificationSuccess : OTPUIEvent()
    object Forward : OTPUIEvent()
}
