/*
 * Registers a sender and a recipient, gives the sender 500, and moves load between them through
 * the Transfer screen. Both balances are then checked in the stub backend. Each test calls
 * openTransfer() first. transfer() taps the Transfer button and confirms with Proceed.
 */
package com.quatavan.app.jobs

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// Job 14: transfer wallet load to another subscriber; both balances change in the backend.
class TransferWalletLoadTest : JobTest() {
    override fun setUp() {
        registered("09171112222")
        registered("09173334444")
        toppedUp("09171112222", "500")
    }

    private fun openTransfer() {
        logIn("09171112222")
        compose.onNodeWithContentDescription("Transfer").performClick()
        waitFor("Transfer Wallet Load")
    }

    private fun transfer() {
        // Picks the first clickable node whose text is Transfer, the form's button, and not the
        // dashboard icon found by its description.
        compose.onAllNodes(hasText("Transfer") and hasClickAction())[0].performClick()
        click("Proceed")
    }

    @Test
    fun transferMovesTheLoadToTheOtherSubscriber() {
        openTransfer()
        waitFor("Current Balance: ₱500")
        // The recipient is entered by the ID the stub gave it, turned into text for the field.
        type("Subscriber ID or Mobile Number", stub.subscriberId("09173334444").toString())
        type("Amount", "120")
        compose.onAllNodes(hasText("Transfer") and hasClickAction())[0].performClick()
        assertTrue(shows("Transfer ₱120 to ${stub.subscriberId("09173334444")}?"))
        click("Proceed")
        waitFor("Your fund transfer was successful!")
        // 500 less 120 leaves the sender 380.00. The recipient started with no load, so it now
        // holds 120.00.
        assertEquals("380.00", stub.balance("09171112222"))
        assertEquals("120.00", stub.balance("09173334444"))
        click("OK")
        waitFor("Wallet Balance")
    }

    @Test
    fun anEmptyOrNonNumericAmountOrARefusalShowsTheErrorAndMovesNothing() {
        openTransfer()
        type("Subscriber ID or Mobile Number", "09179999999")
        transfer()
        waitFor("Please enter a valid amount.")
        click("OK")
        type("Amount", "12x")
        transfer()
        waitFor("Please enter a valid amount.")
        click("OK")
        // Replaces the rejected amount in place. 09179999999 was never registered, so the backend
        // refuses the transfer.
        compose.onAllNodes(hasText("12x"))[0].performTextReplacement("50")
        transfer()
        waitFor("Recipient not found.")
        // The sender still holds 500.00 after all three failures.
        assertEquals("500.00", stub.balance("09171112222"))
    }
}
