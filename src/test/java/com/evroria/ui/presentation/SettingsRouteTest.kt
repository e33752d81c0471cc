package com.evroria.ui.presentation

import android.content.Intent
import app.ads.SessionPrefs
import app.billing3.PaymentRepository
import app.flow.ErrorResult
import app.flow.LogoutRequest
import app.flow.PaymentRequestModel
import app.flow.SuccessResult
import app.billing2.PaymentDataSourceImp
import app.domain.interactors.ZionResult
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.SplashActivity
import com.evroria.ui.presentation.MainActivityDriver.descriptions
import com.evroria.ui.presentation.MainActivityDriver.onMainActivity
import com.evroria.ui.presentation.MainActivityDriver.scrollDown
import com.evroria.ui.presentation.MainActivityDriver.settle
import com.evroria.ui.presentation.MainActivityDriver.signInAsGuest
import com.evroria.ui.presentation.MainActivityDriver.tap
import com.evroria.ui.presentation.MainActivityDriver.tapForTheSupportMail
import com.evroria.ui.presentation.MainActivityDriver.texts
import com.evroria.ui.presentation.MainActivityDriver.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Settings_1 and FAQ_1 routes (androidx.navigation.compose.p_2) and the need-help sheet driven from
 * MainActivity as a user taps, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRouteTest {

    /**
     * The token is read before logging out so it can be written back afterwards and shown to be
     * refused.
     */
    @Test
    fun settingsLogoutConfirmedEndsTheSessionOnTheStandInAndReturnsToTheSplash() = onMainActivity { activity, _ ->
        val token = SessionPrefs.accessToken
        // A non-empty token here proves the start signed in, so the empty string after logout
        // means the logout cleared it.
        assertTrue(token.isNotEmpty())
        activity.galbeRioView!!.navigate("Settings_1")
        waitFor("the settings rows") { "Privacy Policy" in texts() }
        // The logout row sits below Privacy Policy, so the test scrolls from that row before
        // waiting for Logout.
        scrollDown(from = "Privacy Policy")
        waitFor("the logout row") { "Logout" in texts() }

        tap("Logout")
        waitFor("the log-out sheet") { "Log out?" in texts() }
        tap("Confirm")

        waitForTheSplash(activity)
        assertEquals("", SessionPrefs.accessToken)
        // The stand-in ended the session: the old token is refused.
        SessionPrefs.prefs!!.put("access_token", token)
        assertTrue(runBlocking { PaymentRepository().userSessionTerminate(LogoutRequest("test-device")) } is ErrorResult)
    }

    @Test
    fun faqShowsItsAnswersAndItsBackTheNeedHelpSheet() = onMainActivity { activity, _ ->
        activity.galbeRioView!!.navigate("FAQ_1")
        val answer = "Upload photos of yourself, pick a pack, and the app generates images of you in that style."
        waitFor("the questions") { texts().containsAll(listOf("FAQ", "What is this app?", "How does the app work?")) }
        // The answer must be absent before the tap, so its appearing afterwards proves the
        // question expanded.
        assertTrue(answer !in texts())

        tap("How does the app work?")
        waitFor("the answer") { answer in texts() }

        // FAQ_1's back leads to the need-help sheet: its FAQ opens FAQ_1 again, another topic the support mail.
        tap("Back")
        waitFor("the need-help sheet") { "Something Else" in texts() }
        settle()
        tap("FAQ and Support")
        waitFor("the FAQ again") { "What is this app?" in texts() && "Something Else" !in texts() }
        tap("Back")
        waitFor("the need-help sheet") { "Something Else" in texts() }
        settle()
        // The support-mail topic is tapped through tapForTheSupportMail, not tap, and the sheet is
        // expected to close.
        tapForTheSupportMail(activity, "Something Else")
        waitFor("the sheet to close") { "Something Else" !in texts() }
    }

    /**
     * The sheet is first dismissed with "No, Keep My Account" and then reopened, so both the keep
     * path and the delete path are exercised.
     */
    @Test
    fun deleteAccountConfirmedDeletesTheUserOnTheStandInAndReturnsToTheSplash() = onMainActivity { activity, _ ->
        val userId = ApplicationInstance.loggedInUser!!.userId
        tap("Profile_1")
        waitFor("the profile") { "My Images" in texts() }
        settle()
        tap("Settings")
        waitFor("the settings rows") { "Privacy Policy" in texts() }
        scrollDown(from = "Privacy Policy")
        waitFor("the delete-account row") { "Delete Account" in texts() }
        tap("Delete Account")
        waitFor("the delete-account sheet") { "Delete account?" in texts() }
        settle()
        tap("No, Keep My Account")
        waitFor("the sheet to close") { "Delete account?" !in texts() }
        tap("Delete Account")
        waitFor("the delete-account sheet") { "Delete account?" in texts() }
        settle()
        tap("Yes, Delete")

        // Deletion ends like logout, with the activity starting the splash.
        waitForTheSplash(activity)
        // The stand-in holds no user for this device any more: a guest sign-in makes a new one.
        assertNotEquals(userId, runBlocking { signInAsGuest() })
    }

    /**
     * nextStartedActivity yields each recorded start once and then null, so every poll moves the
     * new starts into started; starts seen on earlier polls stay counted, and any one naming
     * SplashActivity ends the wait.
     */
    private fun waitForTheSplash(activity: MainActivity) {
        val app = shadowOf(activity.application)
        val started = ArrayList<Intent>()
        waitFor("the splash") {
            generateSequence { app.nextStartedActivity }.forEach { started.add(it) }
            started.any { it.component?.className == SplashActivity::class.java.name }
        }
    }

    @Test
    fun theFreePackOfferOnceClosedIsMarkedShownAndStaysClosedOverSettings() = onMainActivity { _, _ ->
        tap("Profile_1")
        waitFor("the profile") { "Settings" in descriptions() }
        tap("Settings")
        waitFor("the settings rows") { "Privacy Policy" in texts() }
        settle()
        // The screen's texts serve as the failure message, so a failing run shows what was on
        // screen.
        assertFalse(texts().toString(), "Claim Now" in texts())
        val plans = runBlocking { PaymentDataSourceImp().getSubscriptionPlanIds(PaymentRequestModel(userId = ApplicationInstance.loggedInUser!!.userId!!)) }
        // The cast expects a SuccessResult wrapping a ZionResult; an ErrorResult would fail the
        // cast and so fail the test.
        assertFalse(((plans as SuccessResult<*>).data as ZionResult).getSubscriptionPlanIdsResponse!!.freePackPopUpStatus)
    }
}
