package com.quatavan.app.jobs

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

// Job 20: update the location from the Account page (locations_detail pickers, update_location_details).
class UpdateLocationTest : JobTest() {
    /**
     * Every test starts with this number already registered, so the helpers can log straight in.
     */
    override fun setUp() = registered("09171112222")

    /**
     * Waits for "Subscriber ID" before tapping Edit Location, so the tap is not lost while the
     * Account page is still loading.
     */
    private fun openUpdateLocation() {
        logIn("09171112222")
        compose.onNodeWithContentDescription("Account").performClick()
        waitFor("Subscriber ID")
        compose.onNodeWithContentDescription("Edit Location").performClick()
        waitFor("Update Location")
    }

    /**
     * Counts nodes showing exactly this text. A count of 0 is how the tests prove an option is not
     * offered.
     */
    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    /** Opens the drop-down labelled [label] and picks [item] (exact texts); a tap lost while the screen loads is repeated. */
    private fun pick(label: String, item: String) {
        // Tries at most three times, with 4 seconds each. If the item never shows, the click after
        // the loop fails on an empty list.
        for (attempt in 1..3) {
            compose.onAllNodesWithText(label)[0].performClick()
            if (runCatching { compose.waitUntil(4_000) { count(item) > 0 } }.isSuccess) break
        }
        compose.onAllNodesWithText(item)[0].performClick()
        compose.waitForIdle()
    }

    @Test
    fun newLocationIsSavedAndShownOnTheAccountPage() {
        openUpdateLocation()
        // The Location field appears only once the locations have loaded, so the first pick waits
        // up to 10 seconds for it.
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Location").fetchSemanticsNodes().isNotEmpty() }
        pick("Location", "Harbor View Lofts")
        pick("Floor Number", "8")
        pick("Unit Number", "805")
        click("Submit")
        waitFor("Your location details are now updated.")
        click("OK")
        compose.onNodeWithContentDescription("Home").performClick()
        waitFor("Wallet Balance")
        compose.onNodeWithContentDescription("Account").performClick()
        waitFor("Harbor View Lofts")
        // The unit is checked on its own, because the building name alone does not show that the
        // unit was saved.
        assertTrue(shows("805"))
    }

    @Test
    fun floorsAndUnitsComeFromTheChosenTowerAndALocationIsRequired() {
        openUpdateLocation()
        clickUntil("Submit", "Please select your location.")
        click("OK")
        // a building with towers after one without: its floors come with the tower, not from the building before
        pick("Location", "Harbor View Lofts")
        pick("Location", "Quatavan Residences")
        // Opens the floor list right after the building change. No floor 8 of the previous
        // building may be left in it.
        compose.onAllNodesWithText("Floor Number")[0].performClick()
        compose.waitForIdle()
        assertEquals(0, count("8"))
        // Closes the empty list again before the tower is picked.
        compose.onAllNodesWithText("Floor Number")[0].performClick()
        pick("Tower", "Tower B")
        compose.onAllNodesWithText("Floor Number")[0].performClick()
        // Tower B ends at floor 10: floor 10 must show and floor 11 must not.
        compose.waitUntil(5_000) { count("10") > 0 }
        assertEquals(0, count("11"))
        compose.onAllNodesWithText("10")[0].performClick()
        compose.waitForIdle()
        compose.onAllNodesWithText("Unit Number")[0].performClick()
        // Floor 10 offers units up to 1016, not 1017, and lists 1001 exactly once.
        compose.waitUntil(5_000) { count("1016") > 0 }
        assertEquals(0, count("1017"))
        assertEquals(1, count("1001"))
        compose.onAllNodesWithText("1001")[0].performClick()
        compose.waitForIdle()
        // another tower: the floor and unit picked for Tower B go with it
        pick("Tower", "Tower A")
        click("Submit")
        waitFor("Please select your Floor Number.")
    }
}
