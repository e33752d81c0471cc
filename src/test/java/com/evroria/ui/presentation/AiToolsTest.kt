package com.evroria.ui.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.MainActivityDriver.aSubscriberOnTheStandIn
import com.evroria.ui.presentation.MainActivityDriver.continueWithTheGalleryPhoto
import com.evroria.ui.presentation.MainActivityDriver.descriptions
import com.evroria.ui.presentation.MainActivityDriver.onMainActivity
import com.evroria.ui.presentation.MainActivityDriver.standInEdits
import com.evroria.ui.presentation.MainActivityDriver.settle
import com.evroria.ui.presentation.MainActivityDriver.stored
import com.evroria.ui.presentation.MainActivityDriver.tap
import com.evroria.ui.presentation.MainActivityDriver.tapAfter
import com.evroria.ui.presentation.MainActivityDriver.texts
import com.evroria.ui.presentation.MainActivityDriver.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The AI tools, driven from MainActivity as a user taps: a tool opened from the home's AI tools row,
 * a gallery photo picked on its page and the AI tools sheet's Continue, the photo uploaded to the stand-in's
 * signed URLs and ordered as an edit, whose result the transition screen shows once the stand-in has done it
 * (the app asks again while it is pending), and whose share opens the share chooser; without a plan, Continue
 * asks for the rewarded ad first, and the sheet's Go Ad Free leaves it for the paywall.
 */
@RunWith(RobolectricTestRunner::class)
class AiToolsTest {

    private lateinit var gallery: TestGallery

    /** A gallery photo picked on Enhance's page and the AI tools sheet's [button]; the stand-in's file server. */
    private fun enhanceAPickedPhoto(activity: MainActivity, backend: stubs.backend.Backend, button: String = "Continue", beforeTheTap: () -> Unit = {}): String {
        val files = "http://127.0.0.1:${backend.httpPort()}/files"
        ApplicationInstance.appUrls!!.bucket_users = files
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        gallery = TestGallery.install()
        gallery.add(face = true)

        tapAfter("AI Tools New", "View All")
        waitFor("the AI tools") { "More Tools For You" in texts() }
        tap("Enhance")
        continueWithTheGalleryPhoto(button, beforeTheTap)
        return files
    }

    @Test
    fun aPickedPhotoIsUploadedOrderedAndItsEditShownSharedAndDownloaded() = onMainActivity(::aSubscriberOnTheStandIn) { activity, backend ->
        System.setProperty("backend.orderSeconds", "3") // still pending when the app first asks
        try {
            val files = enhanceAPickedPhoto(activity, backend)
            // The AI tools loader covers the page while the edit is made (the Share below finds it gone on the result).
            waitFor("the loader") { activity.resources.getStringArray(com.evroria.R.array.loader_texts)[0] in texts() }
            waitFor("the edit's result") { activity.galbeRioView?.currentDestination?.route == "TransitionScreen_1" && "Enhance your image quality" in texts() }

            val uuid = activity.viewModel.userEditImageUrl.value
            val userId = ApplicationInstance.loggedInUser!!.userId
            val edit = standInEdits().single()
            assertEquals(listOf(1L, uuid, "SUCCESS"), listOf(edit.toolId, edit.userImageUuid, edit.status))
            for (name in listOf("$uuid.png", "${uuid}_2.png")) assert(stored("$files/$userId/user_edits/1/user_images/$name")) { name }
            assert(stored("$files/$userId/user_edits/1/edits/${edit.orderId}_2.jpg"))

            // The transition screen's share: the edited picture goes to the share chooser.
            shadowOf(activity).clearNextStartedActivities()
            tap("Share Image")
            waitFor("the share chooser") { shadowOf(activity).peekNextStartedActivity() != null }
            val chooser = shadowOf(activity).nextStartedActivity
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(listOf(Intent.ACTION_CHOOSER, Intent.ACTION_SEND, "image/*"), listOf(chooser.action, send.action, send.type))
            assert(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java) != null)

            // Download HD Image: the edit's full-size picture the stand-in serves, saved to the gallery.
            tap("Download HD Image")
            waitFor("the HD picture in the gallery") { gallery.files().size == 2 && gallery.files()[1].length() > 0 }
        } finally {
            System.clearProperty("backend.orderSeconds")
        }
    }

    /** The connection lost before Continue: the signed upload URLs are refused, and the loader leaves the tool's page. */
    @Test
    fun aRefusedUploadClosesTheLoader() = onMainActivity(::aSubscriberOnTheStandIn) { activity, backend ->
        enhanceAPickedPhoto(activity, backend) { backend.close() }
        settle()
        waitFor("the loader closed") { activity.resources.getStringArray(com.evroria.R.array.loader_texts).none { it in texts() } }
        assert("UPLOAD PHOTO" in texts()) { texts() }
    }

    /**
     * "Notify Me & Continue Editing" while the edit is in work, then another tool's page: once the stand-in has done the
     * edit, its result opens as its own tool's page (Enhance's title and Download HD Image), not the page's tool's.
     */
    @Test
    fun anEditDoneAfterNotifyMeOpensUnderItsOwnToolOverAnotherToolsPage() = onMainActivity(::aSubscriberOnTheStandIn) { activity, backend ->
        System.setProperty("backend.orderSeconds", "3600")
        try {
            enhanceAPickedPhoto(activity, backend)
            val notifyMe = activity.getString(com.evroria.R.string.loader_button_text)
            waitFor("the loader's button") { notifyMe in texts() }
            settle()
            tap(notifyMe)
            waitFor("the AI tools") { "More Tools For You" in texts() }
            settle()
            tap("Restore Old Photo")
            waitFor("Restore's page") { "UPLOAD PHOTO" in texts() }
            System.setProperty("backend.orderSeconds", "0") // the stand-in has done the edit
            waitFor("the edit's result") { activity.galbeRioView?.currentDestination?.route == "TransitionScreen_1" }
            settle()
            assert("Enhance your image quality" in texts() && "Download HD Image" in descriptions()) { texts() + descriptions() }
        } finally {
            System.clearProperty("backend.orderSeconds")
        }
    }

    @Test
    fun aPickerAnswerWithoutAPhotoOpensNoSheetAndOrdersNothingAndBackLeadsToTheTools() = onMainActivity(::aSubscriberOnTheStandIn) { activity, _ ->
        tapAfter("AI Tools New", "View All")
        waitFor("the AI tools") { "More Tools For You" in texts() }
        tap("Enhance")
        waitFor("the tool's page") { "UPLOAD PHOTO" in texts() }
        tap("UPLOAD PHOTO")
        settle()
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(1240, picker.requestCode)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent()) // the picker answers with no photo
        settle()

        assert("Continue" !in texts()) { "the AI tools sheet opened" }
        assertEquals(emptyList<Any>(), standInEdits())
        assertEquals("Detailed_Editing", activity.galbeRioView?.currentDestination?.route)

        backLeadsToTheToolsOnceThenHome(activity)
    }

    private fun routes(activity: MainActivity) = activity.galbeRioView!!.currentBackStack.value.mapNotNull { it.destination.route }

    private fun backLeadsToTheToolsOnceThenHome(activity: MainActivity) {
        activity.onBackPressedDispatcher.onBackPressed() // back from the tool's page: the AI tools again
        settle()
        assertEquals(listOf("HomePage_1", "AiTools_1"), routes(activity))
        activity.onBackPressedDispatcher.onBackPressed() // and home
        settle()
        assertEquals(listOf("HomePage_1"), routes(activity))
    }

    /**
     * On a tall screen the home's AI tools row shows: its Enhance, tapped as the AI tools page comes in, opens the tool's
     * page over that page (the AI tools' own cards open it in their place); back leads to the AI tools once all the same,
     * as it does from the tool's page the row opens from the home.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun backFromAToolsPageOpenedOverTheToolsOrFromTheHomeRowLeadsToTheToolsOnce() = onMainActivity(::aSubscriberOnTheStandIn) { activity, _ ->
        tapAfter("AI Tools New", "View All")
        waitFor("the AI tools") { "More Tools For You" in texts() }
        tapAfter("AI Tools New", "Enhance") // the home row's, still shown
        waitFor("the tool's page") { "UPLOAD PHOTO" in texts() }
        settle()
        assertEquals(listOf("HomePage_1", "AiTools_1", "Detailed_Editing"), routes(activity))
        backLeadsToTheToolsOnceThenHome(activity)

        tapAfter("AI Tools New", "Enhance") // the home row's (not a card of the AI tools, should one still be composed)
        waitFor("the tool's page") { "UPLOAD PHOTO" in texts() }
        settle()
        assertEquals(listOf("HomePage_1", "Detailed_Editing"), routes(activity))
        backLeadsToTheToolsOnceThenHome(activity)
    }

    /** A user without a plan; the app has the ad units the splash reads from the remote config. */
    @Test
    fun withoutAPlanContinueAsksForTheRewardedAdAndNoFillOrdersNothing() = onMainActivity({ ApplicationInstance.ad_unit_ids = listOf("rewarded", "interstitial") }) { activity, backend ->
        try {
            val files = enhanceAPickedPhoto(activity, backend)
            waitFor("the photo's upload") { activity.viewModel.userEditImageUrl.value.isNotEmpty() }
            settle()

            // The rewarded ad was asked for three times (twice again after no fill); the user is back on the tool's page,
            // the photo uploaded and no edit ordered.
            assertEquals(2, activity.adsError)
            assertEquals("Detailed_Editing", activity.galbeRioView?.currentDestination?.route)
            assert("UPLOAD PHOTO" in texts() && "Continue" !in texts()) { texts() }
            val uuid = activity.viewModel.userEditImageUrl.value
            assert(stored("$files/${ApplicationInstance.loggedInUser!!.userId}/user_edits/1/user_images/$uuid.png"))
            assertEquals(emptyList<Any>(), standInEdits())
        } finally {
            ApplicationInstance.ad_unit_ids = emptyList()
        }
    }

    @Test
    fun withoutAPlanGoAdFreeOnTheSheetShowsThePaywallWithoutTheSheet() = onMainActivity { activity, backend ->
        enhanceAPickedPhoto(activity, backend, "Go Ad Free")
        waitFor("the paywall") { activity.galbeRioView?.currentDestination?.route == "Subscription_1" }
        settle()
        assert("Go Ad Free" !in texts() && "Enhance" !in texts()) { texts() }
    }
}
