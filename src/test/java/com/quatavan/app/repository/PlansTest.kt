/*
 * Follows a funded account through the plans flow: listing packages, looking up an upgrade, and
 * activating package 1. It then reads back the network binding recorded for the subscriber, queues
 * package 2 and activates that queue entry. The balance is checked after the charges, and the IP
 * and MAC given on activation must come back from get_ip_mac_dax and getUserNetworkConfiguration.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.accounts.dataobjects.GetIpMacRequestData
import com.quatavan.app.network.accounts.dataobjects.GetUserNetworkConfigurationRequestData
import com.quatavan.app.network.portal.dataobjects.ActivatePackageRequestData
import com.quatavan.app.network.portal.dataobjects.BuyPackageRequestData
import com.quatavan.app.network.portal.dataobjects.GetUpgradedPackage
import com.quatavan.app.network.portal.dataobjects.QueueActivatePackageRequestData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

// J9-J11 plans: packages, getUpgradedPackage, activate, queue, package_queue, queue_activate,
// and the network binding the activation needs (get_ip_mac_dax, getUserNetworkConfiguration).
class PlansTest : StubBackendTest() {

    @Test
    fun buyActivateQueueAndReadTheNetworkBinding() {
        val sessionId = signUp("09171234567")
        val subscriberId = stub.subscriberId("09171234567")
        topUp(sessionId, "1000")

        val packages = call { s, d, e -> portal.getPackages(sessionId, s, d, e) }.value
        assertTrue(packages.any { it.id == "1" && it.name == "Unli 1 Day" })
        val upgrade = call { s, d, e -> portal.getUpgradedPackage(GetUpgradedPackage("Unli 180 Days"), s, d, e) }.value
        assertEquals("Unli 180 Days Turbo", upgrade.name)

        val activate = ActivatePackageRequestData(sessionId, 1, "10.0.0.7", "aa:bb:cc:dd:ee:ff", "10.0.0.1")
        // From the 1000.00 top-up, an expected 971.00 means the activation took 29.00.
        assertEquals("971.00", call { s, d, e -> portal.activatePackage(activate, s, d, e) }.value.wallet.currentBalance)

        val binding = call { s, d, e -> accounts.get_ip_mac_dax(GetIpMacRequestData("$subscriberId"), s, d, e) }.value
        assertEquals("10.0.0.7", binding.ip)
        val config = GetUserNetworkConfigurationRequestData("$subscriberId")
        assertEquals("aa:bb:cc:dd:ee:ff", call { s, d, e -> accounts.getUserNetworkConfiguration(sessionId, config, s, d, e) }.value.mac)

        call { s, d, e -> portal.queue(BuyPackageRequestData(sessionId, 2), s, d, e) }.value
        // single() also asserts that the queue holds exactly one entry.
        val queued = call { s, d, e -> accounts.getPackageQueue(subscriberId.toLong(), s, d, e) }.value.single()
        assertEquals("Unli 7 Days", queued.packageName)

        // The queue entry's id ties this activation to the package queued above. The MAC and
        // addresses repeat those of the first activation.
        val queueActivate = QueueActivatePackageRequestData("aa:bb:cc:dd:ee:ff", "10.0.0.1", "10.0.0.7", queued.id.toInt(), sessionId)
        val prepaid = call { s, d, e -> portal.queueActivatePackage(queueActivate, s, d, e) }.value.prepaid
        assertEquals("Unli 7 Days", prepaid.packageName)
        assertNull(prepaid.error)
        // From 971.00, an expected 822.00 means the queueing and its activation together took
        // 149.00.
        assertEquals("822.00", stub.balance("09171234567"))
    }
}
