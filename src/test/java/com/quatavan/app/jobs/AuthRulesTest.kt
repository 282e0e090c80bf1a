package com.quatavan.app.jobs

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertNull
import org.junit.Test

// The rules the auth screens check before a request (empty id, empty number or address) and an unknown id for a reset;
// malformed number/address, wrong OTP and password confirmation are in SignUpTest and ForgotPasswordTest.
class AuthRulesTest : JobTest() {
    @Test
    fun emptyAndUnknownIdsAreRefused() {
        // Taps the second "Sign In" node; index 0 is another node with the same text.
        compose.onAllNodesWithText("Sign In")[1].performClick()
        waitFor("Mobile, Email, or Subscriber ID Empty")
        click("OK")
        type("Mobile, Email, or Subscriber ID", "09171112222")
        compose.onAllNodesWithText("Sign In")[1].performClick()
        waitFor("Password Empty")
        click("OK")
        click("Sign Up")
        click("Continue")
        waitFor("Invalid number")
        click("Dismiss")
        click("email address")
        click("Verify")
        waitFor("Invalid Email")
        click("OK")
        // Takes the last "Sign In" node, whatever the number of matches on the current screen.
        compose.onAllNodesWithText("Sign In").let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        click("Forgot Password?")
        type("Subscriber ID, Email or Mobile Number", "09179990000")
        click("Send OTP")
        waitFor("Invalid ID!")
        // No OTP may be issued for an unknown id.
        assertNull(stub.lastOtp("09179990000"))
    }
}
