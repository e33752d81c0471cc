package com.evroria.ui.presentation

import app.billing3.PaymentRepository
import app.flow.UserDataRequestModel
import com.evroria.ui.presentation.MainActivityDriver.onMainActivity
import com.evroria.ui.presentation.MainActivityDriver.signInAsGuest
import com.evroria.ui.presentation.MainActivityDriver.descriptions
import com.evroria.ui.presentation.MainActivityDriver.scrollToItem
import com.evroria.ui.presentation.MainActivityDriver.settle
import com.evroria.ui.presentation.MainActivityDriver.tap
import com.evroria.ui.presentation.MainActivityDriver.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile's edits tab (My Images), driven from MainActivity: the stand-in's edits a page (GetUserEdits) at a time. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileEditsTest {

    /** On an earlier visit this device's user made twenty-three edits with the AI tools (three pages: 10, 10, 3). */
    private fun twentyThreeEditsOnTheStandIn() = runBlocking {
        val repository = PaymentRepository()
        val userId = signInAsGuest(repository).toString()
        repeat(23) {
            repository.placeUserEditOrder(UserDataRequestModel(userId, toolId = 1, imageUrl = "u/edits/photo-$it/first.png"))
        }
    }

    @Test
    fun theGridDrawsAPageMoreAsTheUserScrollsToItsEnd() = onMainActivity(::twentyThreeEditsOnTheStandIn) { _, _ ->
        tap("Profile_1")
        waitFor("the profile") { "My Images" in MainActivityDriver.texts() }
        settle()
        tap("My Images")
        waitFor("the first page's tiles") { "Edit" in descriptions() }
        assertFalse("an eleventh tile before the user scrolls", scrollToItem(10))
        assertTrue(scrollToItem(9))
        waitFor("the second page's tiles") { scrollToItem(19) }
        waitFor("the third page's tiles") { scrollToItem(22) }
        assertFalse("a tile past the last edit", scrollToItem(23))
        assertTrue("Edit" in descriptions())
    }
}
