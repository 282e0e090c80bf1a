/*
 * Drives the Settings password change for a user registered with Secret123. A matching change lets
 * NewPass456 log in and stops Secret123, while a mismatched confirmation or a wrong old password
 * is refused and Secret123 keeps working.
 */
package com.quatavan.app.jobs

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

// Job 22: change the password from Settings (change_password).
class ChangePasswordTest : JobTest() {
    override fun setUp() = registered("09171112222")

    private fun openSettings() {
        logIn("09171112222")
        compose.onNodeWithContentDescription("Account").performClick()
        click("Settings")
        waitFor("Enter New Password")
    }

    private fun submit(old: String, new: String, confirm: String) {
        // The old password goes into the field labelled "Verfication Code". The label is matched
        // exactly as spelled on screen.
        type("Verfication Code", old)
        type("Enter New Password", new)
        type("Confirm Password", confirm)
        click("SUBMIT")
    }

    /**
     * Replaces rather than appends, so a field typed earlier holds only the new value. It targets
     * the first editable node containing the label.
     */
    private fun replace(label: String, value: String) =
        compose.onAllNodes(hasText(label, substring = true) and hasSetTextAction())[0].performTextReplacement(value)

    @Test
    fun newPasswordLogsIn() {
        openSettings()
        submit("Secret123", "NewPass456", "NewPass456")
        waitFor("Your password is now updated.")
        assertTrue(logsIn("09171112222", "NewPass456"))
        assertFalse(logsIn("09171112222", "Secret123"))
        // Settings again, after the dashboard: the first change is neither shown again nor sent again
        click("Ok")
        compose.onNodeWithContentDescription("Home").performClick()
        waitFor("Wallet Balance")
        compose.onNodeWithContentDescription("Account").performClick()
        click("Settings")
        waitFor("Enter New Password")
        compose.waitForIdle()
        // Reopening Settings must show neither outcome message, which proves the earlier result is
        // not shown or sent again.
        assertFalse(shows("Your password is now updated.") || shows("Incorrect old password."))
        assertTrue(logsIn("09171112222", "NewPass456"))
    }

    @Test
    fun confirmationMustMatchAndTheOldPasswordMustBeRight() {
        openSettings()
        submit("Secret123", "NewPass456", "NewPass457")
        waitFor("Bot Passwords Aren't identical")
        click("Ok")
        // Waits for the mismatch dialog to close so the replacements below reach the form.
        compose.waitUntil(5_000) { !shows("Bot Passwords") }
        replace("Verfication Code", "Wrong999")
        // The new password stays NewPass456 and the confirmation now matches it, leaving only the
        // old password wrong.
        replace("Confirm Password", "NewPass456")
        click("SUBMIT")
        waitFor("Incorrect old password.")
        assertTrue(logsIn("09171112222", "Secret123"))
    }
}
