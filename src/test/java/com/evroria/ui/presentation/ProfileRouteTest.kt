package com.evroria.ui.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import app.ads.SessionPrefs
import app.billing3.PaymentRepository
import app.domain.interactors.ZionResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.MainActivityDriver.onMainActivity
import com.evroria.ui.presentation.MainActivityDriver.signInAsGuest
import com.evroria.ui.presentation.MainActivityDriver.settle
import com.evroria.ui.presentation.MainActivityDriver.stored
import com.evroria.ui.presentation.MainActivityDriver.tap
import com.evroria.ui.presentation.MainActivityDriver.tapBeside
import com.evroria.ui.presentation.MainActivityDriver.texts
import com.evroria.ui.presentation.MainActivityDriver.type
import com.evroria.ui.presentation.MainActivityDriver.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Profile_1 route driven from MainActivity as a user taps, against the backend stand-in: the
 * user's profiles (GetUserProfile), one added (AddUserProfile, after the onboarding), one renamed
 * (AddUserProfile with its id), one deleted (DeleteUserProfile).
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRouteTest {

    /** The stand-in already holds two profiles of this device's user, made on an earlier visit. */
    private fun twoProfilesOnTheStandIn() = runBlocking {
        val repository = PaymentRepository()
        val userId = signInAsGuest(repository).toString()
        for (name in listOf("Anna", "Ben")) repository.addUserProfile(UserDataRequestModel(userId, profileId = "", profileName = name))
    }

    private fun standInProfiles(): List<String> = runBlocking {
        val userId = ApplicationInstance.loggedInUser!!.userId.toString()
        val answer = (PaymentRepository().getUserProfile(UserDataRequestModel(userId)) as SuccessResult<*>).data as ZionResult
        answer.getUserProfileResponse!!.userProfilesList.map { it.profileName }
    }

    @Test
    fun profilesAreListedAddedRenamedAndDeletedWithTheStandInAgreeing() = onMainActivity(::twoProfilesOnTheStandIn) { activity, backend ->
        tap("Profile_1")
        waitFor("the two profiles") { texts().containsAll(listOf("Anna", "Ben")) }

        // Add: the onboarding (the user's selfie) comes back and the app adds the profile.
        MainActivityAction<Unit>(activity, 15).invoke()
        val onboarding = shadowOf(activity).nextStartedActivityForResult
        assertEquals(NewOnboardingActivity::class.java.name, onboarding.intent.component!!.className)
        SessionPrefs.croppedSelfie = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        shadowOf(activity).receiveResult(onboarding.intent, Activity.RESULT_OK, Intent())
        waitFor("the new profile") { "New User" in texts() }
        // The selfie goes to the new profile's signed resemblance-image URL (GetSignedS3UrlsV2).
        val newProfileId = runBlocking {
            val userId = ApplicationInstance.loggedInUser!!.userId.toString()
            val answer = (PaymentRepository().getUserProfile(UserDataRequestModel(userId)) as SuccessResult<*>).data as ZionResult
            answer.getUserProfileResponse!!.userProfilesList.single { it.profileName == "New User" }.profileId
        }
        val selfie = "${backend.fileBase()}u${ApplicationInstance.loggedInUser!!.userId}/p$newProfileId/resemblanceImage.png"
        waitFor("the selfie uploaded") { stored(selfie) }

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

        waitFor("the stand-in to agree") { standInProfiles() == listOf("Bea", "New User") }
    }
}
