package com.quatavan.app.jobs

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

// Jobs 3-6: sign up with a mobile number or an email address, verify (and resend) the OTP, complete the registration.
class SignUpTest : JobTest() {
    private val mobile = "09175550001"

    /**
     * The defaults fit the mobile-number form; the email form passes its own field and button.
     */
    private fun requestCode(id: String, field: String = "Mobile Number", button: String = "Continue") {
        type(field, id)
        click(button)
        waitFor("A verification code has been sent to $id.")
        // The sent-code reminder must be closed before the OTP screen takes input.
        compose.onAllNodesWithText("OK")[0].performClick()
        compose.waitForIdle()
    }

    private fun verify(code: String) {
        compose.onAllNodes(hasText("Verification Code") and hasSetTextAction())[0].performTextReplacement(code)
        compose.onAllNodes(hasText("Verify") and hasClickAction())[0].performClick()
    }

    /** Opens the picker whose trailing icon is the [index]th one on the form, then picks [item]. */
    private fun pick(index: Int, item: String) {
        // All pickers' icons carry the same description, so they are told apart only by their
        // position on the form.
        compose.onAllNodesWithContentDescription("contentDescription")[index].performScrollTo().performClick()
        waitFor(item)
        // The last match is taken, since the item's text can also show outside the open list.
        compose.onAllNodesWithText(item).let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        compose.waitForIdle()
    }

    private fun field(label: String) = compose.onAllNodes(hasText(label) and hasSetTextAction())[0]

    @Test // job 3, with a number of the wrong form first
    fun mobileNumberSignUpSendsARegistrationCode() {
        click("Sign Up")
        type("Mobile Number", "12ab")
        click("Continue")
        waitFor("Invalid number")
        click("Dismiss")
        // The field is cleared before the valid number goes in, because type appends to what is
        // already there.
        field("Mobile Number").performTextReplacement("")
        requestCode(mobile)
        assertNotNull(stub.lastOtp(mobile))
    }

    @Test // job 4, with a malformed address first
    fun emailSignUpSendsARegistrationCode() {
        click("Sign Up")
        click("email address")
        type("Email Address", "ana@")
        click("Verify")
        waitFor("Wrong Format")
        click("OK")
        field("Email Address").performTextReplacement("")
        requestCode("ana@mail.example", "Email Address", "Verify")
        assertNotNull(stub.lastOtp("ana@mail.example"))
    }

    @Test // job 5: a wrong code, a resent code, then the right one opens the registration form
    fun wrongCodeThenResendThenVerify() {
        click("Sign Up")
        requestCode(mobile)
        // This is any code other than the issued one: 000000, unless that is the real code.
        verify(if (stub.lastOtp(mobile) == "000000") "111111" else "000000")
        waitFor("Invalid input")
        compose.onAllNodesWithText("Ok")[0].performClick()
        resendCode(mobile)
        verify(stub.lastOtp(mobile))
        waitFor("First Name")
        // The registration form carries the verified number.
        assertTrue(shows(mobile))
    }

    @Test // job 6: names, location pickers, password (mistyped once), reminders; ends logged in, the user in the backend
    fun registrationCreatesTheAccountAndLogsIn() {
        click("Sign Up")
        requestCode(mobile)
        verify(stub.lastOtp(mobile))
        type("First Name", "Ana")
        type("Last Name", "Cruz")
        pick(0, "Quatavan Residences")
        pick(1, "Tower A")
        pick(2, "12")
        pick(3, "1205")
        pick(4, "b")
        field("Password").performScrollTo().performTextReplacement("Secret123")
        field("Confirm Password").performScrollTo().performTextReplacement("Secret124")
        // Before the reminders are ticked, Sign Up stays disabled.
        compose.onAllNodesWithText("Sign Up").let { it[it.fetchSemanticsNodes().size - 1] }.performScrollTo().assertIsNotEnabled()
        val box = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)
        // the reminders (the first box, a custom unit number, stays off)
        compose.onAllNodes(box).fetchSemanticsNodes().indices.drop(1).forEach { compose.onAllNodes(box)[it].performScrollTo().performClick() }
        // The last clickable Sign Up is the form's button. It is kept to be tapped again after the
        // mismatch.
        val signUp = compose.onAllNodes(hasText("Sign Up") and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }
        signUp.performScrollTo().performClick()
        waitFor("Passwords do not match")
        compose.onAllNodesWithText("OK")[0].performClick()
        field("Confirm Password").performScrollTo().performTextReplacement("Secret123")
        signUp.performScrollTo().performClick()
        waitFor("Wallet Balance")
        // The mismatched confirmation never became the account's password.
        assertNull(account(mobile, "Secret124"))
        val user = account(mobile, "Secret123")!!
        assertEquals(listOf("Ana", "Cruz", "Quatavan Residences", "Tower A", "12", "1205"),
            listOf(user.firstName, user.lastName, user.location, user.towerName, user.floorNumber, user.unitNumber))
    }

    @Test // job 6: the pickers send what they show
    fun theLocationSentIsTheOneOnScreen() {
        click("Sign Up")
        requestCode(mobile)
        verify(stub.lastOtp(mobile))
        type("First Name", "Ana")
        type("Last Name", "Cruz")
        // Picking one building and then another checks that the later choice replaces the earlier
        // one in what is sent.
        pick(0, "Harbor View Lofts")
        pick(0, "Quatavan Residences")
        // a building with towers: no floor is offered before its tower (not the 8 floors of the building before)
        compose.onAllNodesWithContentDescription("contentDescription")[2].performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(0, compose.onAllNodesWithText("8").fetchSemanticsNodes().size)
        // The floor picker is closed again before the tower is chosen.
        compose.onAllNodesWithContentDescription("contentDescription")[2].performScrollTo().performClick()
        pick(1, "Tower A")
        pick(2, "12")
        pick(3, "1205")
        // a custom unit number chosen and left empty: the unit picked before is not sent
        val box = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Checkbox)
        compose.onAllNodes(box).fetchSemanticsNodes().indices.forEach { compose.onAllNodes(box)[it].performScrollTo().performClick() }
        field("Password").performScrollTo().performTextReplacement("Secret123")
        field("Confirm Password").performScrollTo().performTextReplacement("Secret123")
        compose.onAllNodes(hasText("Sign Up") and hasClickAction()).let { it[it.fetchSemanticsNodes().size - 1] }.performScrollTo().performClick()
        waitFor("Unit Number left blank")
        // The blank unit is refused before registering, so no account exists with this password.
        assertNull(account(mobile, "Secret123"))
    }
}
