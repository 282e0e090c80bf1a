/*
 * Exercises the Account page against the stub backend. A registered user with 500 topped up opens
 * a credit entry's details, and logs out from either the Account page or the Options menu back to
 * login.
 */
package com.quatavan.app.jobs

import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Jobs 21 and 23: the recent wallet transactions on the Account page and one transaction's details; logging out.
class AccountPageTest : JobTest() {
    override fun setUp() {
        registered("09171112222")
        // The 500 top-up produces the ₱500.00 credit entry that the details test taps.
        toppedUp("09171112222", "500")
    }

    private fun openAccount() {
        logIn("09171112222")
        compose.onNodeWithContentDescription("Account").performClick()
        waitFor("Recent Transactions")
    }

    @Test
    fun recentTransactionOpensItsDetails() {
        openAccount()
        waitFor("₱500.00")
        click("credit")
        waitFor("Remarks")
        assertTrue(shows("Card top-up"))
        assertTrue(shows("OR-"))
    }

    @Test
    fun logOutFromTheAccountPageReturnsToLogin() {
        openAccount()
        click("Log out")
        // The login screen's "Forgot Password?" link confirms that the logout happened.
        waitFor("Forgot Password?")
        assertFalse(shows("Wallet Balance"))
        // Logging in again after logout must reach the greeting with no error showing.
        logIn("09171112222")
        waitFor("Hi, Ana")
        assertFalse(shows("Error"))
    }

    @Test
    fun logOutFromTheOptionsMenuReturnsToLogin() {
        logIn("09171112222")
        compose.onNodeWithContentDescription("Options").performClick()
        click("Logout")
        waitFor("Forgot Password?")
        assertFalse(shows("Hi, Ana"))
    }
}
