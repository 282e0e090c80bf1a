/*
 * Drives the three top-up methods against the stub payment and portal backends. Card and e-wallet
 * payments open a page in the web view. Robolectric's web view loads nothing, so landOn() reports
 * the page the portal returns to by calling the client's onPageFinished directly, and the balance
 * is checked before and after. The cash test reads its agents from the stub's seed file. The last
 * test drives the view model alone: it feeds attach responses to its collector and reads the event
 * it emits.
 */
package com.quatavan.app.jobs

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import com.google.gson.Gson
import com.quatavan.app.di.Network.PaymongoAPI
import com.quatavan.app.di.Network.PortalEngineAPI
import com.quatavan.app.network.paymongo.dataobjects.AttachToPaymentIntentResponse
import com.quatavan.app.repository.PaymongoCardPaymentRepository
import com.quatavan.app.repository.PortalEngineRepository
import com.quatavan.app.viewModel.AttachToPaymentIntentCollector
import com.quatavan.app.viewModel.PaymongoUIEvent
import com.quatavan.app.viewModel.PaymongoViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

// Jobs 15 to 17: top up with an e-wallet (checkout page) or a card (3-D Secure page) in the web view, or in cash through an agent.
class WalletTopupTest : JobTest() {
    /**
     * The trailing slash is dropped because landOn() appends paths that begin with one; "…/" plus
     * "/home" would give a double slash.
     */
    private val portalUrl get() = stub.url("portal").trimEnd('/')

    override fun setUp() {
        registered("09171112222")
    }

    private fun openTopup(method: String) {
        logIn("09171112222")
        compose.onNodeWithContentDescription("Topup").performClick()
        click("Payment Method")
        click(method)
    }

    /**
     * Walks the activity's view tree depth first from the decor view. A later WebView replaces an
     * earlier one, and !! fails the test if none is found.
     */
    private fun webView(): WebView {
        var found: WebView? = null
        fun search(v: View) {
            if (v is WebView) found = v else if (v is ViewGroup) for (i in 0 until v.childCount) search(v.getChildAt(i))
        }
        scenario.onActivity { search(it.window.decorView) }
        return found!!
    }

    /** The page the web view lands on, as a real page would report it. */
    private fun landOn(path: String) {
        // onActivity makes the call on the main thread, where the web view expects it. waitForIdle
        // lets the screen react before the next check.
        scenario.onActivity { webView().webViewClient.onPageFinished(webView(), portalUrl + path) }
        compose.waitForIdle()
    }

    @Test
    fun eWalletTopupOpensTheCheckoutPageAndStaysUnpaid() {
        openTopup("GCash")
        type("Amount", "200")
        click("Confirm")
        waitFor("Topup using GCash")
        val id = stub.lastPaymentId()
        // The e-wallet payment opens the checkout address of the payment the stub has just
        // created.
        assertEquals(stub.url("paymongo") + "checkout/" + id, shadowOf(webView()).lastLoadedUrl)
        // Opening the page credits nothing.
        assertEquals("0.00", stub.balance("09171112222"))
        failLoad(webView(), mainFrame = false) // one of the checkout page's images: the page itself loads
        assertFalse(shows("Network Error"))
        // Returning to /top_up while the stub still holds the payment unpaid ends in the error.
        landOn("/top_up")
        waitFor("Payment Error")
    }

    @Test
    fun cardTopupOpensTheThreeDSecurePageAndCreditsOncePaid() {
        openTopup("Credit | Debit Card")
        waitFor("Minimum of ₱300")
        waitFor("Processing fee: ₱20")
        type("Card Number", "4343434343434345")
        type("MM", "12")
        type("YY", "30")
        type("CVC", "123")
        type("Amount", "300")
        click("Confirm")
        waitFor("Topup using Credit / Debit Card")
        val id = stub.lastPaymentId()
        assertEquals(stub.url("paymongo") + "3ds/" + id, shadowOf(webView()).lastLoadedUrl)
        assertEquals("0.00", stub.balance("09171112222"))
        // Marked paid before the landing is reported, so the app finds the payment settled when it
        // checks.
        stub.markPaid(id)
        landOn("/home")
        click("Continue")
        waitFor("Wallet Balance")
        // 320.00 is the 300 typed plus the 20 shown as the processing fee.
        assertEquals("320.00", stub.balance("09171112222"))
    }

    @Test
    fun cashListsTheAgentsAndCallsOne() {
        openTopup("Cash")
        // Read from the stub's seed file, relative to the working directory, so the test follows
        // whatever agents are seeded.
        val agents = com.google.gson.JsonParser.parseString(java.io.File("stubs/seed.json").readText())
            .asJsonObject["agents"].asJsonArray.map { it.asJsonObject }
        agents.forEach { waitFor(it["firstName"].asString + " " + it["lastName"].asString); waitFor(it["contactNumber"].asString) }
        // Counts on one clickable logo per agent in list order, so the last one belongs to the
        // last agent.
        compose.onAllNodes(hasContentDescription("Quatavan Logo") and hasClickAction())[agents.size - 1].performClick()
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        assertEquals("tel:" + agents.last()["contactNumber"].asString, intent.dataString)
    }

    @Test
    fun aCardTopupWithoutAValidAmountOrExpiryShowsTheErrorAndCreatesNoPayment() {
        openTopup("Credit | Debit Card")
        // On the empty form, Confirm fails on the amount first. The second Confirm fails because
        // MM is left empty.
        click("Confirm")
        waitFor("Please enter a valid amount.")
        click("OK")
        type("Card Number", "4343434343434345")
        type("YY", "30")
        type("CVC", "123")
        type("Amount", "300")
        click("Confirm")
        waitFor("Please check card information you entered are correct.")
        // Neither failure reaches the payment stub, so no payment ID is recorded.
        assertNull(stub.lastPaymentId())
    }

    @Test
    fun theAttachStatusChoosesTheSuccessDialogOrTheThreeDSecurePage() {
        val vm = PaymongoViewModel(PaymongoCardPaymentRepository(PaymongoAPI.providePaymongoEngineService()),
            PortalEngineRepository(PortalEngineAPI.providePortalEngineService()))
        fun outcome(attributes: String): PaymongoUIEvent = runBlocking {
            // UNDISPATCHED runs the collector at once, up to its first suspension, so it is
            // already waiting on vm.event when emit runs. A default async would start only once
            // runBlocking's thread is free, which could be after the event.
            val next = async(start = CoroutineStart.UNDISPATCHED) { vm.event.first() }
            AttachToPaymentIntentCollector(vm).emit(
                Gson().fromJson("""{"data":{"attributes":$attributes}}""", AttachToPaymentIntentResponse::class.java))
            next.await()
        }
        // The status decides. Succeeded gives the success event; awaiting_next_action with a
        // redirect gives the redirect event, which carries the 3-D Secure address.
        assertTrue(outcome("""{"status":"succeeded"}""") is PaymongoUIEvent.AttachToPaymentIntentSuccess)
        val redirect = outcome("""{"status":"awaiting_next_action",
            "next_action":{"type":"redirect","redirect":{"url":"https://3ds.example/pi_1","return_url":"https://3ds.example/r"}}}""")
        assertEquals("https://3ds.example/pi_1", (redirect as PaymongoUIEvent.AttachToPaymentRedirect).uiState.redirectUrl)
    }
}
