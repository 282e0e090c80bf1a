/*
 * Taps the FAQ link on the login screen and then on the forgotten-password screen, and checks the
 * browser address each tap opens.
 */
package com.quatavan.app.jobs

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

// Job 8: the FAQ links on the login and forgotten-password screens open the external browser at their address.
class LinksTest : JobTest() {
    /**
     * Takes the next intent Robolectric recorded as started and removes it from its queue, so each
     * call checks only the latest tap; it must be a view intent, and its address is returned.
     */
    private fun opened(): String? {
        val intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString
    }

    @Test
    fun faqLinksOpenTheBrowser() {
        click("FAQ's and Procedures")
        assertEquals("https://petcare.example/#FAQs", opened())
        click("Forgot Password?")
        waitFor("Send OTP")
        click("FAQ's and Procedures")
        assertEquals("https://help-portal.example/faq", opened())
    }
}
