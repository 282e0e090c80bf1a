package com.quatavan.app.jobs

import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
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
        stub = StubBackend(Path.of("stubs/seed.json"))
        stub.start(0)
        System.setProperty(API_URL_PROPERTY, stub.url(""))
        setUp()
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    /** What a job needs before the app starts (users, balances) — through the backend, not the screens. */
    open fun setUp() {}

    @After
    fun stopApp() {
        scenario.close()
        System.clearProperty(API_URL_PROPERTY)
        stub.shutdown()
    }

    fun waitFor(text: String, timeoutMs: Long = 15_000): SemanticsNodeInteraction {
        compose.waitUntil(timeoutMs) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
        return compose.onAllNodesWithText(text, substring = true)[0]
    }

    fun shows(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    fun click(text: String) = waitFor(text).performClick().also { compose.waitForIdle() }

    /** Types into the text field whose label (or text) is [label]. */
    fun type(label: String, value: String) {
        waitFor(label)
        compose.onAllNodes(hasText(label, substring = true) and hasSetTextAction())[0].performTextInput(value)
    }

    // The backend side of a job's preconditions: the app's own repository against the stub.
    private val portal by lazy { PortalEngineRepository(PortalEngineAPI.providePortalEngineService()) }

    private fun <T> Flow<T>.result(): T = runBlocking { single() }

    /** A subscriber who signed up with this mobile number (otp, verify_otp, register). */
    fun registered(mobile: String, password: String = "Secret123") {
        portal.getOTP(OtpData(mobile, "1"), {}, {}, { error(it) }).result()
        portal.verifyOtp(OtpPostData(stub.lastOtp(mobile), mobile), {}, {}, { error(it) }).result()
        portal.register(RegistrationData(contactNumber = mobile, password = password, firstName = "Ana", lastName = "Cruz",
            unitNumber = "01", locationUser = "Quatavan Residences", floorNumber = "12", accountType = "regular"), {}, {}, { error(it) }).result()
    }

    /** The backend's record of the user this login opens, or null if the backend refuses the login. */
    fun account(id: String, password: String) = runBlocking {
        portal.login(com.quatavan.app.network.portal.dataobjects.LoginData(id, password), {}, {}, {}).toList().firstOrNull()
            ?.let { portal.getUser(it.sessionId, {}, {}, { error(it) }).single() }
    }

    /** Tops the wallet up through the card payment and the billing stand-in's test-only markPaid. */
    fun toppedUp(mobile: String, pesos: String, password: String = "Secret123") {
        val session = portal.login(com.quatavan.app.network.portal.dataobjects.LoginData(mobile, password), {}, {}, { error(it) }).result().sessionId
        portal.createPaymongoPaymentIntent(PaymentIntentData(pesos, session), session, {}, {}, { error(it) }).result()
        stub.markPaid(stub.lastPaymentId())
    }

    /** Logs in through the login screen and waits for the home dashboard. */
    fun logIn(id: String, password: String = "Secret123") {
        type("Mobile, Email, or Subscriber ID", id)
        type("Password", password)
        compose.onAllNodesWithText("Sign In")[1].performClick()
        waitFor("Wallet Balance")
    }
}
