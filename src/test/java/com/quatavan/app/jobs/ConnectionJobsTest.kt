package com.quatavan.app.jobs

import android.webkit.CookieManager
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

// Jobs 13 and 10: a queued subscription is activated from its list (queue_activate); the connection is re-activated
// when the internet check fails (web activation, getUserNetworkConfiguration, queue_activate).
class ConnectionJobsTest : JobTest() {
    private val mobile = "09171115555"

    /**
     * One package bought active and another queued, paid from a 1000 top-up.
     */
    override fun setUp() {
        registered(mobile)
        toppedUp(mobile, "1000")
        bought(mobile, 1)
        bought(mobile, 2, queued = true)
    }

    @Test
    fun aQueuedSubscriptionIsActivated() {
        logIn(mobile)
        waitFor("Active Package: Unli 1 Day")
        onDashboard("Queued subscriptions (1)")
        // Counts user-load log lines before the queue list opens, to compare afterwards.
        val userLoads = userLoads()
        clickUntil("Queued subscriptions (1)", "Active Subscriptions")
        waitFor("Unli 7 Days")
        compose.waitForIdle()
        assertEquals(userLoads, userLoads()) // opening the list reloads nothing: a late queue would drop the tapped row
        clickUntil("Activate", "Your Unli 7 Days subscription has been activated.")
        assertTrue(shows("Success!"))
        click("OK")
        waitFor("Active Package: Unli 7 Days")
        waitFor("Queued subscriptions (0)")
        // 1000 topped up and 822.00 left: 178.00 spent in total across the purchases.
        assertEquals("822.00", stub.balance(mobile))
        assertFalse(ShadowLog.getLogs().any { it.msg.contains("sessionId=") }) // not logged
    }

    /**
     * Each user load logs a line with this prefix, so the count measures reloads.
     */
    private fun userLoads() = ShadowLog.getLogs().count { it.msg.startsWith("Get User PHPSESSID") }

    @Test
    fun onlyTheActivatedQueueItemReportsIt() {
        // A second queued package, so two rows each carry an Activate button.
        bought(mobile, 3, queued = true)
        logIn(mobile)
        waitFor("Active Package: Unli 1 Day")
        onDashboard("Queued subscriptions (2)")
        clickUntil("Queued subscriptions (2)", "Active Subscriptions")
        waitFor("Unli 30 Days")
        // one row's Activate: only that row reports it
        clickUntil("Activate", "subscription has been activated.")
        compose.waitForIdle()
        // Exactly one success message: activating one row must not report on the others.
        assertEquals(1, compose.onAllNodesWithText("subscription has been activated.", substring = true).fetchSemanticsNodes().size)
    }

    @Test
    fun aFailedInternetCheckReactivatesTheConnection() {
        logIn(mobile)
        waitFor("Active Package: Unli 1 Day")
        // Redirects the connectivity probe so that later internet checks fail.
        System.setProperty("quatavan.probe.url", stub.url("none"))
        // the start-up connection check may still be answering: its success would cancel this refresh, so refresh again
        for (attempt in 1..3) {
            if (shows("Checking your connection")) break // an earlier Refresh answered late
            click("Re-activate connection")
            compose.waitUntil(15_000) { shows("Refresh internet connectivity") || shows("Checking your connection") }
            if (shows("Checking your connection")) break
            compose.onAllNodesWithText("Refresh")[0].performClick()
            // Waits 6 s; on timeout the loop tries Re-activate and Refresh again.
            if (runCatching { waitFor("Checking your connection", 6_000) }.isSuccess) break
        }
        waitFor("Checking your connection")
        val web = webView(finished = stub.url("portal") + "home")
        // The web view must have loaded the captive URL and left a session cookie for the portal.
        assertEquals(stub.url("captive"), shadowOf(web).lastLoadedUrl)
        assertTrue(CookieManager.getInstance().getCookie(stub.url("portal")).startsWith("PHPSESSID="))
        waitFor("Our Crew is on the Way!")
        click("LETS GO!")
        waitFor("Active Package: Unli 1 Day")
    }
}
