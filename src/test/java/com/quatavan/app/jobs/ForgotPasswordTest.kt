/*
 * Resets the password of a user registered with OldPass1 through Forgot Password. The OTP is sent,
 * resent, then verified with the stub's latest code, a mismatched confirmation is refused, and
 * afterwards only NewPass2 opens the account.
 */
package com.quatavan.app.jobs

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test

// Job 7: reset a forgotten password (OTP type 2, resent once, verify, new password mistyped once).
class ForgotPasswordTest : JobTest() {
    private val mobile = "09171113333"
    override fun setUp() = registered(mobile, "OldPass1")

    /**
     * Returns the first editable node whose text equals the label exactly, which keeps "Password"
     * apart from "Confirm Password".
     */
    private fun field(label: String) = compose.onAllNodes(hasText(label) and hasSetTextAction())[0]

    @Test
    fun resetPasswordThroughAResentCode() {
        click("Forgot Password?")
        type("Subscriber ID, Email or Mobile Number", mobile)
        click("Send OTP")
        waitFor("A verification code has been sent to")
        compose.onAllNodesWithText("OK")[0].performClick()
        // a resent code keeps the password-reset type: verifying it leads on to the new password, not to sign-up
        resendCode(mobile)
        // Uses the code the stub issued last, which is the resent one, because resendCode waits
        // until it differs from the first.
        field("Verification Code").performTextReplacement(stub.lastOtp(mobile))
        // Picks a clickable Verify node, since other nodes can carry the same text.
        compose.onAllNodes(hasText("Verify") and hasClickAction())[0].performClick()
        waitFor("Reset password")
        field("Password").performTextReplacement("NewPass2")
        field("Confirm Password").performTextReplacement("NewPass3")
        click("Reset password")
        waitFor("Passwords do not match")
        click("OK")
        field("Confirm Password").performTextReplacement("NewPass2")
        click("Reset password")
        waitFor("Password Updated")
        click("OK")
        waitFor("Forgot Password?")
        // Checks at the backend that the old password no longer logs in and the new one does.
        assertNull(account(mobile, "OldPass1"))
        assertNotNull(account(mobile, "NewPass2"))
        logIn(mobile, "NewPass2")
    }
}
