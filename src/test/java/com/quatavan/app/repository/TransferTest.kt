/*
 * Tops one account up with 500 and sends 200 to a second account. The sender should be left with
 * 300.00 and the recipient, who started with nothing, should hold 200.00.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.TransferRequestData
import org.junit.Assert.assertEquals
import org.junit.Test

// J12 wallet-to-wallet transfer.
class TransferTest : StubBackendTest() {

    @Test
    fun transferMovesMoneyToTheRecipient() {
        val sender = signUp("09171234567")
        signUp("09181234567")
        topUp(sender, "500")

        val data = TransferRequestData("09181234567", 200, sender)
        val result = call { s, d, e -> portal.transferFund(data, s, d, e) }.value
        assertEquals("300.00", result.transferSuccessData.currentBalance)
        assertEquals("200.00", stub.balance("09181234567"))
    }
}
