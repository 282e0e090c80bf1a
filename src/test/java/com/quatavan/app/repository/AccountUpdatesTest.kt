/*
 * Drives one signed-up account through four settings changes against the stub backend. The
 * password change is confirmed by logging in with the new password, and the location change by the
 * unit number returned. The e-mail and mobile changes each need a verified OTP first, and the user
 * is read back at the end to check both contacts. Each .value fails unless the flow emitted
 * exactly one item.
 */
package com.quatavan.app.repository

import com.quatavan.app.network.portal.dataobjects.ChangePasswordRequestData
import com.quatavan.app.network.portal.dataobjects.UpdateLocationDetailsPostData
import com.quatavan.app.viewModel.AccountIdTypeForUpdate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// J13-J16 account settings: change_password, update_location_details, update_email and
// update_contact_number (through updateContact, after an OTP of type 4 / 3).
class AccountUpdatesTest : StubBackendTest() {

    @Test
    fun passwordLocationEmailAndMobileUpdates() {
        val sessionId = signUp("09171234567", "secret1")

        val password = ChangePasswordRequestData("secret1", "secret2", "secret2", sessionId)
        call { s, d, e -> portal.changePassword(sessionId, password, s, d, e) }.value
        assertTrue(logIn("09171234567", "secret2").value.sessionId.isNotEmpty())

        val location = UpdateLocationDetailsPostData("Quatavan Residences", "", "2", "05", "a")
        assertEquals("05", call { s, d, e -> portal.updateLocationDetails(sessionId, location, s, d, e) }.value.unitNumber)

        verifyOtp("ana@example.com", "4")
        // The new address is passed on the shared enum constant, not as an argument, so it must be
        // set before updateContact is called.
        AccountIdTypeForUpdate.EMAIL.stringValue = "ana@example.com"
        call { s, d, e -> portal.updateContact(sessionId, AccountIdTypeForUpdate.EMAIL, s, d, e) }.value

        verifyOtp("09181234567", "3")
        AccountIdTypeForUpdate.MOBILE_NUMBER.stringValue = "09181234567"
        call { s, d, e -> portal.updateContact(sessionId, AccountIdTypeForUpdate.MOBILE_NUMBER, s, d, e) }.value

        val user = call { s, d, e -> portal.getUser(sessionId, s, d, e) }.value
        assertEquals("ana@example.com", user.email)
        assertEquals("09181234567", user.contactNumber)
    }
}
