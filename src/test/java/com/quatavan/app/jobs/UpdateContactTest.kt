/*
 * Changes the subscriber's mobile number or e-mail address from the Account page. openEdit()
 * reaches the edit form, the test asks for a code to be sent to the new address, and verify()
 * enters that code. Success is checked in the stub backend: the new address maps to the same
 * subscriber ID, and a new number can log in.
 */
package com.quatavan.app.jobs

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Jobs 18 and 19: update the mobile number (OTP type 3) and the e-mail address (OTP type 4) from the Account page.
class UpdateContactTest : JobTest() {
    override fun setUp() = registered("09171112222")

    /**
     * Waits for Subscriber ID so the Account page has loaded before its edit icon is tapped.
     */
    private fun openEdit(what: String) {
        logIn("09171112222")
        compose.onNodeWithContentDescription("Account").performClick()
        waitFor("Subscriber ID")
        compose.onNodeWithContentDescription("Edit $what").performClick()
    }

    /** Dismisses the reminder and types the code sent to [address] (or, with [wrong], another code). */
    private fun verify(address: String, wrong: Boolean = false) {
        waitFor("Reminder")
        click("Okay")
        // The code the stub sent to the new address, not to the registered one.
        val code = stub.lastOtp(address)
        // The wrong code always differs from the one sent: 111111 when the real code is 000000,
        // and 000000 otherwise.
        type("Enter OTP", if (!wrong) code else if (code == "000000") "111111" else "000000")
        click("Verify")
    }

    @Test
    fun newMobileNumberIsVerifiedAndSaved() {
        // Read before the change, so the check afterwards shows the same account was updated and
        // no new one made.
        val id = stub.subscriberId("09171112222")
        openEdit("Mobile Number")
        waitFor("Enter your new mobile number.")
        type("Mobile Number", "09181234567")
        click("Get OTP")
        verify("09181234567")
        waitFor("Your contact details have been updated.")
        click("Okay")
        waitFor("Subscriber ID")
        // Lets the Account page finish redrawing before the new number is looked for.
        compose.waitForIdle()
        waitFor("09181234567") // the Account page shows the new number
        assertEquals(id, stub.subscriberId("09181234567"))
        assertTrue(logsIn("09181234567", "Secret123"))
    }

    @Test
    fun newEmailIsVerifiedAndSaved() {
        val id = stub.subscriberId("09171112222")
        openEdit("Email")
        waitFor("Enter your new email address.")
        type("Email", "ana@example.com")
        click("Send Email")
        verify("ana@example.com")
        waitFor("Contact Updated")
        assertEquals(id, stub.subscriberId("ana@example.com"))
    }

    @Test
    fun wrongCodeShowsTheServerMessageAndKeepsTheOldNumber() {
        openEdit("Mobile Number")
        type("Mobile Number", "09181234567")
        click("Get OTP")
        verify("09181234567", wrong = true)
        waitFor("Alert")
        assertTrue(shows("Invalid input"))
        assertFalse(shows("Contact Updated"))
        // The failed verification leaves the new number unable to log in.
        assertFalse(logsIn("09181234567", "Secret123"))
    }
}
