package com.quatavan.app.jobs

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import org.junit.Test

// Jobs 1 and 2: the app starts on the splash and goes on to the login screen; a subscriber logs in.
class LogInTest : JobTest() {
    /**
     * The account exists before launch with the default password, which the wrong one must not
     * match.
     */
    override fun setUp() = registered("09171112222")

    @Test
    fun startShowsLoginAndLoggingInOpensTheDashboard() {
        waitFor("Forgot Password?")
        logIn("09171112222")
        waitFor("Hi, Ana")
    }

    @Test
    fun wrongPasswordShowsTheError() {
        type("Mobile, Email, or Subscriber ID", "09171112222")
        type("Password", "Wrong999")
        // As in logIn, the second "Sign In" node is the one tapped.
        compose.onAllNodesWithText("Sign In")[1].performClick()
        waitFor("Invalid username or password.")
    }
}
