/*
 * Checks that the session's profile matches the signed-up user and that a 500 top-up shows as the
 * wallet balance with no package active. It also checks that the wallet history lists only that
 * one top-up.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.GetUserResponsePostData
import org.junit.Assert.assertEquals
import org.junit.Test

// J8 home dashboard and wallet history: userLoad, user_load, transaction/wallet/get/default.
class UserAndWalletTest : StubBackendTest() {

    @Test
    fun profileBalanceAndTransactionsOfTheSession() {
        val sessionId = signUp("09171234567")
        val user = call { s, d, e -> portal.getUser(sessionId, s, d, e) }.value
        assertEquals(stub.subscriberId("09171234567").toLong(), user.subscriberId)
        assertEquals("Ana", user.firstName)

        topUp(sessionId, "500")
        val load = call { s, d, e -> portal.getUserLoadWallet(GetUserResponsePostData(), sessionId, s, d, e) }.value
        assertEquals("500.00", load.wallet.currentBalance)
        // No package was activated, so the prepaid package name is expected to be empty rather
        // than null.
        assertEquals("", load.prepaid.packageName)

        val history = call { s, d, e -> portal.getLatestWalletTransactions(sessionId, s, d, e) }.value
        assertEquals(listOf("500.00"), history.map { it.currentBalance })
    }
}
