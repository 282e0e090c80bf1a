/*
 * Drives the plan screens for a subscriber whose wallet starts at 1000, then checks the balance
 * the stub backend holds after each purchase. buy() opens the Monthly group until the plan shows,
 * taps that plan's Buy button by position and confirms. Purchases that go through the web view are
 * finished by failing or finishing its loads. Earlier purchases are set up through bought() before
 * logging in, so the dashboard shows them from the start.
 */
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
    /**
     * The one subscriber every test logs in with.
     */
    private val mobile = "09171114444"

    /**
     * Registers the number and tops it up with 1000, the start that all expected balances below
     * are counted from.
     */
    override fun setUp() {
        registered(mobile)
        toppedUp(mobile, "1000")
    }

    /**
     * [index] is the position of the plan's Buy button among all those shown: 0 for Unli 30 Days
     * and 1 for Unli 30 Days Plus in these tests.
     */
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
        // Browsing buys nothing: the balance is still the 1000 from setUp.
        assertEquals("1000.00", stub.balance(mobile))
    }

    @Test
    fun buyingWithoutAPackageActivatesThroughTheWebActivation() {
        logIn(mobile)
        buy("Unli 30 Days", 0)
        failLoad(webView(), mainFrame = false) // one of the portal page's images: the page itself loads
        val web = webView(finished = stub.url("portal") + "home")
        assertEquals(stub.url("captive"), shadowOf(web).lastLoadedUrl)
        waitFor("Our Crew is on the Way!")
        assertFalse(shows("Something went wrong"))
        assertTrue(CookieManager.getInstance().getCookie(stub.url("portal")).startsWith("PHPSESSID="))
        // 1000 less 499 for Unli 30 Days leaves 501.00.
        assertEquals("501.00", stub.balance(mobile))
        assertFalse(org.robolectric.shadows.ShadowLog.getLogs().any { it.msg.contains("sessionId=") }) // not logged
        click("LETS GO!")
        waitFor("Active Package: Unli 30 Days")
        // Back from the dashboard leaves the app: it does not return to the activation (which would buy again)
        var finishing = false
        // onActivity runs the block on the main thread with the live activity, so the back press
        // is handled as a user's would be, and isFinishing is read straight after it.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed(); finishing = it.isFinishing }
        assertTrue(finishing)
    }

    @Test
    fun aQueuedPlanActivatedWhenThePortalCannotBeReachedIsTheQueuedOne() {
        bought(mobile, 2, queued = true)
        logIn(mobile)
        onDashboard("Queued subscriptions (1)")
        clickUntil("Queued subscriptions (1)", "Active Subscriptions")
        waitFor("Unli 7 Days")
        click("Activate")
        failLoad(webView(), mainFrame = true) // the captive address does not answer: the backend's binding is used
        waitFor("Our Crew is on the Way!")
        // The queued plan is charged when it is bought, so activating it takes nothing more from
        // the wallet.
        assertEquals("851.00", stub.balance(mobile))
    }

    @Test
    fun aPurchaseAfterAShortBalanceIsNotTitledAnError() {
        bought(mobile, 1)
        bought(mobile, 2, queued = true)
        bought(mobile, 2, queued = true)
        logIn(mobile)
        waitFor("Active Package: Unli 1 Day")
        buy("Unli 30 Days Plus", 1)
        waitFor("Insufficient balance.")
        click("Ok")
        // Waits for the error dialog to close before the next Buy tap, so that tap is not made
        // while the dialog is still up.
        compose.waitUntil(5_000) { !shows("Insufficient balance.") }
        compose.onAllNodesWithText("Buy")[0].performClick()
        waitFor("Purchase Unli 30 Days")
        click("Yes")
        waitFor("queued")
        assertFalse(shows("Error!"))
        // After the failed attempt, the balance shows only the purchases that went through.
        assertEquals("174.00", stub.balance(mobile))
    }

    @Test
    fun aBuyOnAPhoneWithCommaDecimalsAsksToConfirm() {
        val locale = java.util.Locale.getDefault()
        // The German locale writes decimals with a comma. The default locale is global to the JVM,
        // so finally restores it for later tests even when a wait fails.
        java.util.Locale.setDefault(java.util.Locale.GERMANY)
        try {
            logIn(mobile)
            clickUntil("Monthly", "Unli 30 Days")
            compose.onAllNodesWithText("Buy")[0].performClick()
            waitFor("Purchase Unli 30 Days")
        } finally {
            java.util.Locale.setDefault(locale)
        }
    }

    @Test
    fun withAnActivePackageABuyIsQueuedAndAShortBalanceIsReported() {
        bought(mobile, 1)
        logIn(mobile)
        waitFor("Active Package: Unli 1 Day")
        buy("Unli 30 Days", 0)
        waitFor("queued")
        // 1000 less 29 and 499 leaves 472.00, which is below the ₱799 of Unli 30 Days Plus. The
        // next purchase must therefore fail and leave the balance as it is.
        assertEquals("472.00", stub.balance(mobile))
        click("Ok")
        waitFor("Queued subscriptions (1)")
        // Waits until the plan list has left the screen, so that buy() opens the group again from
        // the dashboard.
        compose.waitUntil(5_000) { !shows("Unli 30 Days Plus") }
        buy("Unli 30 Days Plus", 1)
        waitFor("Insufficient balance.")
        assertTrue(shows("Error!"))
        assertEquals("472.00", stub.balance(mobile))
    }
}
