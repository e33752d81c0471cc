package com.evroria.ui.presentation

import app.billing3.PaymentRepository
import com.evroria.R
import app.flow.UserDataRequestModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.MainActivityDriver.aProfileAddedFromTheGallery
import com.evroria.ui.presentation.MainActivityDriver.descriptions
import com.evroria.ui.presentation.MainActivityDriver.onMainActivity
import com.evroria.ui.presentation.MainActivityDriver.signInAsGuest
import com.evroria.ui.presentation.MainActivityDriver.subscribe
import com.evroria.ui.presentation.MainActivityDriver.standInDailyPacksLeft
import com.evroria.ui.presentation.MainActivityDriver.standInProfiles
import com.evroria.ui.presentation.MainActivityDriver.settle
import com.evroria.ui.presentation.MainActivityDriver.tap
import com.evroria.ui.presentation.MainActivityDriver.tapBeside
import com.evroria.ui.presentation.MainActivityDriver.texts
import com.evroria.ui.presentation.MainActivityDriver.type
import com.evroria.ui.presentation.MainActivityDriver.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The Profile_1 route driven from MainActivity as a user taps, against the backend stand-in: the
 * user's profiles (GetUserProfile), one added ("Add New": the onboarding, then AddUserProfile and its selfie), one renamed
 * (AddUserProfile with its id), one deleted (DeleteUserProfile).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRouteTest {

    /** The stand-in already holds two profiles of this device's user, made on an earlier visit; the user's id. */
    private fun twoProfilesOnTheStandIn() = runBlocking {
        val repository = PaymentRepository()
        val userId = signInAsGuest(repository).toString()
        for (name in listOf("Anna", "Ben")) repository.addUserProfile(UserDataRequestModel(userId, profileId = "", profileName = name))
        userId
    }

    @Test
    fun profilesAreListedAddedRenamedAndDeletedWithTheStandInAgreeing() = onMainActivity(::twoProfilesOnTheStandIn) { activity, backend ->
        tap("Profile_1")
        waitFor("the two profiles") { texts().containsAll(listOf("Anna", "Ben")) }

        // Add: "Add New" starts the onboarding, whose gallery close-up (one face) becomes the new profile's selfie.
        aProfileAddedFromTheGallery(activity, backend)

        // Rename Ben from his options.
        tapBeside("Ben", "Profile options")
        waitFor("the profile options") { "Rename" in texts() }
        settle()
        tap("Rename")
        waitFor("Ben's name field") { "Confirm" in texts() }
        type("Ben", "Bea")
        tap("Confirm")
        waitFor("the new name") { "Bea" in texts() && "Ben" !in texts() }

        // Delete Anna from hers, confirming in the sheet.
        tapBeside("Anna", "Profile options")
        waitFor("the profile options") { "Rename" in texts() }
        settle()
        tap("Delete profile?")
        waitFor("the delete sheet") { "Keep" in texts() }
        settle()
        tap("Delete")
        waitFor("Anna gone") { "Anna" !in texts() && "Keep" !in texts() }

        waitFor("the stand-in to agree") { standInProfiles().map { it.profileName } == listOf("Bea", "New User") }
    }

    /**
     * A subscriber (three packs a day) adds a profile: the order the app asks once its selfie is in names no pack; the
     * stand-in refuses it ("Something went wrong") and takes none of the day's packs.
     */
    @Test
    fun aSubscribersNewProfileTakesNoneOfTheDaysPacks() = onMainActivity({
        val userId = twoProfilesOnTheStandIn()
        runBlocking { subscribe(userId.toLong()) }
    }) { activity, backend ->
        tap("Profile_1")
        waitFor("the two profiles") { texts().containsAll(listOf("Anna", "Ben")) }
        aProfileAddedFromTheGallery(activity, backend)
        waitFor("the refused order") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error_other_error_text) }
        assertEquals(3L, standInDailyPacksLeft())
    }

    /**
     * Profile_1's refresh asks for the user's profiles and creations again: a profile and an order the user made on another
     * device while the app ran (on the stand-in, after the start's own answers) show, the newest creation first.
     */
    @Test
    fun profilesAndCreationsMadeElsewhereShowOnRefresh() = onMainActivity({
        runBlocking { PaymentRepository().placeAdPackageOrder(UserDataRequestModel(twoProfilesOnTheStandIn(), pkgId = 103)) }
    }) { activity, _ ->
        waitFor("the start's answers") { ApplicationInstance.userProfile?.profiles?.any { it.userName.value == "Ben" } == true && activity.viewModel.orderListState.value.isNotEmpty() }
        val userId = ApplicationInstance.loggedInUser!!.userId.toString()
        runBlocking {
            PaymentRepository().addUserProfile(UserDataRequestModel(userId, profileId = "", profileName = "Cleo"))
            PaymentRepository().placeAdPackageOrder(UserDataRequestModel(userId, pkgId = 101))
        }
        tap("Profile_1")
        waitFor("the profile") { "Refresh" in descriptions() }
        assertTrue("Cleo" !in texts())
        tap("Refresh")
        waitFor("Cleo and the new order") { texts().containsAll(listOf("Anna", "Ben", "Cleo", "Office Portraits")) }
    }

    /**
     * A user who never subscribed (the stand-in has no subscription for them) is offered Go Ad Free, which opens the paywall;
     * back from it, Profile_1 shows with its bottom bar.
     */
    @Test
    fun aNeverSubscribedUserGoesAdFreeFromTheProfileAndBackToItsBar() = onMainActivity { activity, _ ->
        tap("Profile_1")
        waitFor("Go Ad Free") { "Go Ad Free" in texts() }
        tap("Go Ad Free")
        waitFor("the paywall") { activity.galbeRioView?.currentDestination?.route == "Subscription_1" }
        settle()
        assertFalse("Profile_1" in descriptions()) // no bar on the paywall

        activity.onBackPressedDispatcher.onBackPressed()
        waitFor("the profile") { activity.galbeRioView?.currentDestination?.route == "Profile_1" && "Go Ad Free" in texts() }
        settle()
        assertTrue("Profile_1" in descriptions()) // the bar again
    }
}
