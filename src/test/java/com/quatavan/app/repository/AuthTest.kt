/*
 * Walks one mobile number through sign-up, log-in and a forgotten-password reset against the stub
 * backend. Afterwards the old password must be refused and the new one accepted. It also checks
 * that a registration OTP asked for a number already registered comes back with a null account.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.ForgotPasswordData
import com.quatavan.app.network.portal.dataobjects.OtpData
import com.quatavan.app.network.portal.dataobjects.OtpPostData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

// J1-J6: sign up (otp, verify_otp, register), log in, forgot password (otp type 2, forgot_password).
class AuthTest : StubBackendTest() {

    @Test
    fun signUpLogInAndResetForgottenPassword() {
        val sessionId = signUp("09171234567", "secret1")
        assertTrue(sessionId.isNotEmpty())
        assertTrue(logIn("09171234567", "secret1").value.sessionId.isNotEmpty())

        // a registration OTP for a number in use is refused with a null account
        assertNull(call { s, d, e -> portal.getOTP(OtpData("09171234567"), s, d, e) }.value.account)

        val forgot = call { s, d, e -> portal.getForgotPasswordOTP(OtpData("09171234567", "2"), s, d, e) }
        assertEquals("09171234567", forgot.value.account)
        verifyOtpCode("09171234567")
        val reset = call { s, d, e -> accounts.createNewPassword(ForgotPasswordData("09171234567", "secret2"), s, d, e) }
        assertTrue(reset.value.success.isNotEmpty())

        // The refusal arrives through onError with nothing emitted, so errors is read here, where
        // value would fail.
        assertEquals(listOf("Invalid username or password."), logIn("09171234567", "secret1").errors)
        assertTrue(logIn("09171234567", "secret2").value.sessionId.isNotEmpty())
    }

    private fun verifyOtpCode(account: String) {
        // The code is read from the stub's record of the last OTP issued for the account, so an
        // OTP must have been requested first.
        val data = OtpPostData(stub.lastOtp(account), account)
        assertTrue(call { s, d, e -> portal.verifyOtp(data, s, d, e) }.value.success.isNotEmpty())
    }
}
