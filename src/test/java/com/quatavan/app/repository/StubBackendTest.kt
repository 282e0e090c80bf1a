package com.quatavan.app.repository

import android.app.Application
import com.quatavan.app.database.dao.AccountsDao
import com.quatavan.app.di.Network.API_URL_PROPERTY
import com.quatavan.app.di.Network.AccountsAPI
import com.quatavan.app.di.Network.PaymongoAPI
import com.quatavan.app.di.Network.PortalEngineAPI
import com.quatavan.app.network.portal.dataobjects.LoginData
import com.quatavan.app.network.portal.dataobjects.OtpData
import com.quatavan.app.network.portal.dataobjects.OtpPostData
import com.quatavan.app.network.portal.dataobjects.PaymentIntentData
import com.quatavan.app.network.portal.dataobjects.RegistrationData
import com.quatavan.stub.StubBackend
import java.lang.reflect.Proxy
import java.nio.file.Path
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What a repository flow emitted and what it reported through onError. */
class Outcome<T>(val values: List<T>, val errors: List<String>) {
    /**
     * Throws unless exactly one value was emitted, so a call that ended in onError fails the test
     * here.
     */
    val value: T get() = values.single()
}

/**
 * Starts the stub backend on loopback, points quatavan.api.url at it and builds the real
 * services (di.Network) and repositories for each test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
abstract class StubBackendTest {
    lateinit var stub: StubBackend
    lateinit var portal: PortalEngineRepository
    lateinit var accounts: AccountsRepository
    lateinit var paymongo: PaymongoCardPaymentRepository

    @Before
    fun startStub() {
        stub = StubBackend(Path.of("stubs/seed.json"))
        // Port 0 lets the system pick a free port, and url() reports the one in use.
        stub.start(0)
        // Set before the services are built, because building them without it throws
        // IllegalStateException.
        System.setProperty(API_URL_PROPERTY, stub.url(""))
        // the accounts DAO is not used by the network calls
        val dao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountsDao::class.java)) { _, _, _ -> error("unused") }
        portal = PortalEngineRepository(PortalEngineAPI.providePortalEngineService())
        accounts = AccountsRepository(dao as AccountsDao, AccountsAPI.provideAccountsService())
        paymongo = PaymongoCardPaymentRepository(PaymongoAPI.providePaymongoEngineService())
    }

    @After
    fun stopStub() {
        // Cleared so that no later test sees the URL of a stopped server.
        System.clearProperty(API_URL_PROPERTY)
        stub.shutdown()
    }

    /** Runs a repository call (onStart, onSuccess, onError) -> Flow to completion. */
    fun <T> call(block: (() -> Unit, () -> Unit, (String) -> Unit) -> Flow<T>): Outcome<T> {
        val errors = mutableListOf<String>()
        // toList waits for the flow to complete, and only onError is recorded.
        val values = runBlocking { block({}, {}, { errors += it }).toList() }
        return Outcome(values, errors)
    }

    /** Requests and verifies an OTP of this type for the account (the job's first two steps). */
    fun verifyOtp(account: String, type: String) {
        // check throws IllegalStateException if the OTP is refused, which shows as a null account,
        // or if it is not verified.
        check(call { s, d, e -> portal.getOTP(OtpData(account, type), s, d, e) }.value.account == account)
        check(call { s, d, e -> portal.verifyOtp(OtpPostData(stub.lastOtp(account), account), s, d, e) }.value.success.isNotEmpty())
    }

    /** Signs up a mobile number through otp, verify_otp and register; returns the session id. */
    fun signUp(mobile: String, password: String = "secret1"): String {
        // Type 1 is the registration OTP.
        verifyOtp(mobile, "1")
        val data = RegistrationData(contactNumber = mobile, password = password, firstName = "Ana", lastName = "Cruz",
            unitNumber = "01", locationUser = "Quatavan Residences", floorNumber = "1", accountType = "regular")
        return call { s, d, e -> portal.register(data, s, d, e) }.value.sessionId
    }

    fun logIn(id: String, password: String) = call { s, d, e -> portal.login(LoginData(id, password), s, d, e) }

    /** Tops the wallet up through paymongo_card and the stub's markPaid. */
    fun topUp(sessionId: String, pesos: String) {
        // The value is read only so that an error fails here. markPaid then credits the whole
        // amount, so "500" gives 500.00.
        call { s, d, e -> portal.createPaymongoPaymentIntent(PaymentIntentData(pesos, sessionId), sessionId, s, d, e) }.value
        stub.markPaid(stub.lastPaymentId())
    }
}
