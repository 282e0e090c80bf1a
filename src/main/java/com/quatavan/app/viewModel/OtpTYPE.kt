/*
 * Lists the four purposes an OTP can be requested for.
 */
package com.quatavan.app.viewModel

enum class OtpTYPE {
    REGISTRATION,
    FORGOT_PASSWORD,
    UPDATE_PHONE,
    UPDATE_EMAIL
}
