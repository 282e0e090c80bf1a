/*
 * Covers two failure paths. A refused activation must reach onError with the server's text and
 * emit nothing. Building a service with the API URL property cleared must throw
 * IllegalStateException naming that property.
 */
package com.quatavan.app.repository

import com.quatavan.app.di.Network.API_URL_PROPERTY
import com.quatavan.app.di.Network.PortalEngineAPI
import com.quatavan.app.network.portal.dataobjects.ActivatePackageRequestData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class ErrorPathTest : StubBackendTest() {

    // A non-2xx {"error": ...} reaches onError with the server's text, and nothing is emitted.
    @Test
    fun errorEnvelopeTextReachesOnError() {
        val sessionId = signUp("09171234567")
        // The new account has not been topped up, so its balance is zero and activating package 1
        // is refused as insufficient.
        val activate = ActivatePackageRequestData(sessionId, 1, "10.0.0.7", "aa:bb:cc:dd:ee:ff", "10.0.0.1")
        val outcome = call { s, d, e -> portal.activatePackage(activate, s, d, e) }
        assertEquals(listOf("Insufficient balance."), outcome.errors)
        assertTrue(outcome.values.isEmpty())
    }

    @Test
    fun servicesRefuseToBuildWithoutTheUrlSetting() {
        System.clearProperty(API_URL_PROPERTY)
        val e = assertThrows(IllegalStateException::class.java) { PortalEngineAPI.providePortalEngineService() }
        assertTrue(e.message!!.contains(API_URL_PROPERTY))
    }
}
