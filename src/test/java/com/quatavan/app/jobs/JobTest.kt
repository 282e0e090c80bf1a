package com.quatavan.app.jobs

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.test.core.app.ActivityScenario
import com.quatavan.app.MainActivity
import com.quatavan.app.di.Network.API_URL_PROPERTY
import com.quatavan.app.network.portal.dataobjects.OtpData
import com.quatavan.app.network.portal.dataobjects.OtpPostData
import com.quatavan.app.network.portal.dataobjects.PaymentIntentData
import com.quatavan.app.network.portal.dataobjects.RegistrationData
import com.quatavan.app.repository.PortalEngineRepository
import com.quatavan.app.di.Network.PortalEngineAPI
import com.quatavan.stub.StubBackend
import java.nio.file.Path
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A job as a user does it: the stub backend on loopback with the app's settings pointing at it, then the real
 * Quatavan application and MainActivity (Robolectric is the host), driven by text as a user reads the screen.
 */
@RunWith(RobolectricTestRunner::class)
abstract class JobTest {
    @get:Rule val compose = createEmptyComposeRule()
    lateinit var stub: StubBackend
    lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun startApp() {
        // Each test gets a fresh stub started from the seed file, so no test sees another's users
        // or balances.
        stub = StubBackend(Path.of("stubs/seed.json"))
        stub.start(0)
        // This is set before setUp and before the activity launches. setUp already talks to the
        // backend through the lazily built repository.
        System.setProperty(API_URL_PROPERTY, stub.url(""))
        // every address the app opens points at the stub on this machine (the code's defaults are outside addresses)
        settings().forEach { (name, value) -> System.setProperty(name, value) }
        // Preconditions go in before the launch, so the first screen the app loads already sees
        // them.
        setUp()
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    /** The connectivity probe (answers: connected), the captive check, and the web views' portal and top-up pages. */
    fun settings() = mapOf(
        "quatavan.probe.url" to stub.url("accounts") + "account/locations_detail",
        "quatavan.captive.url" to stub.url("captive"),
        "quatavan.portal.web.url" to stub.url("portal"),
        "quatavan.portal.url" to stub.url("portal").trimEnd('/'),
        "quatavan.topup.url" to stub.url("paymongo"),
    )

    /** What a job needs before the app starts (users, balances) — through the backend, not the screens. */
    open fun setUp() {}

    @After
    fun stopApp() {
        scenario.close()
        // System properties are process-wide. Clearing them keeps one test's stub address from
        // reaching the next test.
        System.clearProperty(API_URL_PROPERTY)
        settings().keys.forEach { System.clearProperty(it) }
        stub.shutdown()
    }

    /**
     * The match is by substring, so a label inside longer text counts. When several nodes carry
     * it, the first is returned.
     */
    fun waitFor(text: String, timeoutMs: Long = 15_000): SemanticsNodeInteraction {
        compose.waitUntil(timeoutMs) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
        return compose.onAllNodesWithText(text, substring = true)[0]
    }

    fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    fun click(text: String) = waitFor(text).performClick().also { compose.waitForIdle() }

    /** Taps [text] until [expected] shows: a tap lost while the screen recomposes with fresh data is repeated. */
    fun clickUntil(text: String, expected: String) {
        // There are up to three taps with 6 s each. Then one last 15 s wait fails the test with
        // the usual timeout.
        for (attempt in 1..3) {
            click(text)
            if (runCatching { waitFor(expected, 6_000) }.isSuccess) return
        }
        waitFor(expected)
    }

    /** Waits for [text] on the dashboard; a queue load dropped while the dashboard recomposes is pulled again. */
    fun onDashboard(text: String) {
        for (attempt in 1..3) {
            if (runCatching { waitFor(text, 6_000) }.isSuccess) return
            // A pull on the scrollable dashboard reloads it.
            compose.onNode(androidx.compose.ui.test.hasScrollAction()).performTouchInput { swipeDown() }
        }
        waitFor(text)
    }

    /** Taps "Resend Code" on the OTP screen and closes its reminder once the backend has issued a new code for [address]
     *  (the reminder shows before the resend reaches the backend). */
    fun resendCode(address: String) {
        // This is read before the tap. The wait below ends only once the stub holds a code
        // different from this one.
        val first = stub.lastOtp(address)
        click("Resend Code")
        waitFor("A verification code has been sent to $address.")
        compose.onAllNodesWithText("OK")[0].performClick()
        compose.waitUntil(15_000) { stub.lastOtp(address) != first }
    }

    /** Types into the text field whose label (or text) is [label]. */
    fun type(label: String, value: String) {
        waitFor(label)
        // Only editable nodes match, since the label's text also appears on other nodes. The first
        // one is taken.
        compose.onAllNodes(hasText(label, substring = true) and hasSetTextAction())[0].performTextInput(value)
    }

    // The backend side of a job's preconditions: the app's own repository against the stub.
    private val portal by lazy { PortalEngineRepository(PortalEngineAPI.providePortalEngineService()) }

    /**
     * single() fails unless the flow emits exactly one value. A call that emits nothing, or more
     * than once, fails the precondition.
     */
    private fun <T> Flow<T>.result(): T = runBlocking { single() }

    /** A subscriber who signed up with this mobile number (otp, verify_otp, register). */
    fun registered(mobile: String, password: String = "Secret123") {
        // The three calls run in order, each blocking for its result. Each error callback throws,
        // so a refused step stops the test in setUp.
        portal.getOTP(OtpData(mobile, "1"), {}, {}, { error(it) }).result()
        portal.verifyOtp(OtpPostData(stub.lastOtp(mobile), mobile), {}, {}, { error(it) }).result()
        portal.register(RegistrationData(contactNumber = mobile, password = password, firstName = "Ana", lastName = "Cruz",
            unitNumber = "01", locationUser = "Quatavan Residences", floorNumber = "12", accountType = "regular"), {}, {}, { error(it) }).result()
    }

    /** The backend's record of the user this login opens, or null if the backend refuses the login. */
    fun account(id: String, password: String) = runBlocking {
        // The error callback here is empty. A refused login gives an empty list and so null,
        // instead of throwing.
        portal.login(com.quatavan.app.network.portal.dataobjects.LoginData(id, password), {}, {}, {}).toList().firstOrNull()
            ?.let { portal.getUser(it.sessionId, {}, {}, { error(it) }).single() }
    }

    /** Tops the wallet up through the card payment and the billing stand-in's test-only markPaid. */
    fun toppedUp(mobile: String, pesos: String, password: String = "Secret123") {
        val session = portal.login(com.quatavan.app.network.portal.dataobjects.LoginData(mobile, password), {}, {}, { error(it) }).result().sessionId
        // The payment must follow the intent it marks, so lastPaymentId is this top-up's payment.
        portal.createPaymongoPaymentIntent(PaymentIntentData(pesos, session), session, {}, {}, { error(it) }).result()
        stub.markPaid(stub.lastPaymentId())
    }

    /** Whether the backend accepts this id and password (a login through the app's repository). */
    fun logsIn(id: String, password: String) = account(id, password) != null

    /** Buys a package through the backend: activated, or with [queued] put in the queue. */
    fun bought(mobile: String, packageId: Int, queued: Boolean = false, password: String = "Secret123") {
        val session = portal.login(com.quatavan.app.network.portal.dataobjects.LoginData(mobile, password), {}, {}, { error(it) }).result().sessionId
        if (queued) portal.queue(com.quatavan.app.network.portal.dataobjects.BuyPackageRequestData(session, packageId), {}, {}, { error(it) }).result()
        else portal.activatePackage(com.quatavan.app.network.portal.dataobjects.ActivatePackageRequestData(session, packageId, "", "", "", true), {}, {}, { error(it) }).result()
    }

    /** The screen's WebView once shown; [finished] is reported to its WebViewClient as a real page's load would be. */
    fun webView(finished: String? = null): android.webkit.WebView {
        var w: android.webkit.WebView? = null
        fun find(v: android.view.View): android.webkit.WebView? = v as? android.webkit.WebView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // The WebView sits among the activity's Android views, so it is found by walking the
        // window's view tree. The wait ends once one exists.
        compose.waitUntil(15_000) { scenario.onActivity { w = find(it.window.decorView) }; w != null }
        // Robolectric does not load pages, so the page-finished callback is fired by hand with the
        // given address.
        if (finished != null) scenario.onActivity { org.robolectric.Shadows.shadowOf(w).webViewClient.onPageFinished(w, finished) }
        return w!!
    }

    /** Reports a failed load to [web]'s client as a real one would: the page itself ([mainFrame]) or one of its images. */
    fun failLoad(web: android.webkit.WebView, mainFrame: Boolean) {
        val request = object : android.webkit.WebResourceRequest {
            // A main-frame failure uses the captive address itself; an image failure uses an
            // address under it.
            override fun getUrl() = android.net.Uri.parse(stub.url("captive") + if (mainFrame) "" else "logo.png")
            override fun isForMainFrame() = mainFrame
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val error = object : android.webkit.WebResourceError() {
            // A host-lookup failure, as for an address that does not resolve.
            override fun getErrorCode() = android.webkit.WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription(): CharSequence = "net::ERR_NAME_NOT_RESOLVED"
        }
        scenario.onActivity { org.robolectric.Shadows.shadowOf(web).webViewClient.onReceivedError(web, request, error) }
        compose.waitForIdle()
    }

    /** Logs in through the login screen and waits for the home dashboard. */
    fun logIn(id: String, password: String = "Secret123") {
        type("Mobile, Email, or Subscriber ID", id)
        type("Password", password)
        // More than one node reads "Sign In"; the second is the one tapped.
        compose.onAllNodesWithText("Sign In")[1].performClick()
        // The dashboard's balance label marks the login as done.
        waitFor("Wallet Balance")
    }
}
