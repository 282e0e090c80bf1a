package com.quatavan.app.jobs

import android.webkit.CookieManager
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

// Jobs 11 and 12: browse the plans of a group; buy one — activated (through the web activation when the connection
// is unknown), or queued when a package is active; the server's short-balance error reaches the dialog.
class PlanJobsTest : JobTest() {
    private val mobile = "09171114444"

    override fun setUp() {
        registered(mobile)
        toppedUp(mobile, "1000")
    }

    private fun buy(plan: String, index: Int) {
        clickUntil("Monthly", plan)
        compose.onAllNodesWithText("Buy")[index].performClick()
        waitFor("Purchase $plan")
        click("Yes")
    }

    @Test
    fun aGroupShowsItsPlans() {
        logIn(mobile)
        clickUntil("Monthly", "Unli 30 Days Plus")
        assertTrue(shows("₱499") && shows("/30 days") && shows("₱799"))
        assertFalse(shows("Unli 7 Days"))
        assertEquals("1000.00", stub.balance(mobile))
    }

    @Test
    fun buyingWithoutAPackageActivatesThroughTheWebActivation() {
        logIn(mobile)
        buy("Unli 30 Days", 0)
        val web = webView(finished = stub.url("portal") + "home")
        assertEquals(stub.url("captive"), shadowOf(web).lastLoadedUrl)
        waitFor("Our Crew is on the Way!")
        assertTrue(CookieManager.getInstance().getCookie(stub.url("portal")).startsWith("PHPSESSID="))
        assertEquals("501.00", stub.balance(mobile))
        click("LETS GO!")
        waitFor("Active Package: Unli 30 Days")
    }

    @Test
    fun withAnActivePackageABuyIsQueuedAndAShortBalanceIsReported() {
        bought(mobile, 1)
        logIn(mobile)
        waitFor("Active Package: Unli 1 Day")
        buy("Unli 30 Days", 0)
        waitFor("queued")
        assertEquals("472.00", stub.balance(mobile))
        click("Ok")
        waitFor("Queued subscriptions (1)")
        compose.waitUntil(5_000) { !shows("Unli 30 Days Plus") }
        buy("Unli 30 Days Plus", 1)
        waitFor("Insufficient balance.")
        assertTrue(shows("Error!"))
        assertEquals("472.00", stub.balance(mobile))
    }
}
