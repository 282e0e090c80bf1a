/*
 * Checks the home dashboard for a user topped up with 1000: greeting, the stub's subscriber id,
 * balance, empty package and queue. A backend top-up followed by a pull-down shows the new total,
 * Back from a tab returns home, and the bell opens an empty notification list.
 */
package com.quatavan.app.jobs

import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import org.junit.Assert.assertTrue
import org.junit.Test

// Jobs 9 and 24: the home dashboard (name, subscriber id, balance, active package, queue; pull to refresh) and the
// notifications screen from the top bar's bell.
class DashboardTest : JobTest() {
    override fun setUp() {
        registered("09171113333")
        toppedUp("09171113333", "1000")
    }

    @Test
    fun dashboardShowsTheSubscriberAndPullToRefreshReloadsTheBalance() {
        logIn("09171113333")
        waitFor("Hi, Ana")
        waitFor("Subscriber ID: ${stub.subscriberId("09171113333")}")
        waitFor("₱1,000")
        assertTrue(shows("No active package") && shows("Queued subscriptions (0)") && shows("Subscription Plans"))

        // Adds 500 through the backend, so after the swipe reloads the balance it must read 1,000
        // + 500 = ₱1,500.
        toppedUp("09171113333", "500")
        compose.onNode(hasScrollAction()).performTouchInput { swipeDown() }
        waitFor("₱1,500")
        assertTrue(shows("Hi, Ana"))
    }

    @Test
    fun backFromATabReturnsToTheDashboard() {
        logIn("09171113333")
        compose.onNodeWithContentDescription("Topup").performClick()
        waitFor("Payment Method")
        // Waits for the dashboard to leave the screen before pressing Back, so seeing Wallet
        // Balance afterwards proves the return.
        compose.waitUntil(5_000) { !shows("Wallet Balance") }
        // Back is sent through the activity's OnBackPressedDispatcher on its main thread.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor("Wallet Balance")
    }

    @Test
    fun theBellOpensTheNotifications() {
        logIn("09171113333")
        compose.onNodeWithContentDescription("Notification").performClick()
        waitFor("No notifications yet.")
        assertTrue(shows("Notifications"))
    }
}
