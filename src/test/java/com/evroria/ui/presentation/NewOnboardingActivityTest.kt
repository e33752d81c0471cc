package com.evroria.ui.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.PreviewBinding
import app.photopicker.FragmentDestination
import app.face.FaceOnboardingHelper
import app.upload.AddCloseUpPhotoFragment
import app.upload.ClickSelfieFragment
import app.upload.UploadPhotoFragment
import com.evroria.R
import com.evroria.legacy.app.utility.AppUrls
import com.evroria.legacy.common.ApplicationInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import screenstate.UserFlow
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
class NewOnboardingActivityTest {
    @Test
    fun startsOnTheCloseUpGuideAndPushesTheNextDestinationOntoTheBackStack() {
        val intent = Intent(RuntimeEnvironment.getApplication(), NewOnboardingActivity::class.java)
            .putExtra("INTENT_KEY_IS_PROFILE_ID", "Ana")
        val activity = Robolectric.buildActivity(NewOnboardingActivity::class.java, intent).setup().get()
        assertEquals("Ana", activity.viewModel.userName)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("ClickSelfieGuide") is AddCloseUpPhotoFragment)

        val next = Fragment()
        activity.viewModel.setTryNowFragment(FragmentDestination.ClickSelfieFragment.apply { fragment = next; tag = "ClickSelfie" })

        assertSame(next, activity.supportFragmentManager.fragments.last())
        assertEquals("ClickSelfie", activity.supportFragmentManager.getBackStackEntryAt(0).name)
        assertNull(activity.viewModel.fragmentLiveData.value)
    }

    /**
     * From MainActivity's onboarding start: "Upload Photo" picks one gallery photo, which the face
     * check (one face, cropped) passes, and Continue ends the onboarding step with the profile.
     */
    @Test
    fun aGalleryCloseUpWithOneFacePassesTheFaceCheckAndContinues() {
        Backend.start("127.0.0.1", 0, 0).use { backend ->
            TestGallery.install().add(face = true)
            val activity = startOnboarding(backend)
            assertTrue(texts(activity).containsAll(listOf("Click a Selfie", "Upload Photo")))

            val picked = pickCloseUp(activity)
            // The one face found is cropped into the square close-up.
            waitFor { FaceOnboardingHelper.instance!!.sketchBitmap.value != null }
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.continue_text)!!.visibility)
            assertTrue(picked.isPhotoUploaded)
            tap(activity, "Continue")

            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals(activity.viewModel.userName, shadowOf(activity).resultIntent.getStringExtra("PROFILE_ID"))
        }
    }

    @Test
    fun aGalleryCloseUpWithNoFaceShowsTheErrorAndOffersAnotherUpload() {
        Backend.start("127.0.0.1", 0, 0).use { backend ->
            TestGallery.install().add(face = false)
            val activity = startOnboarding(backend)

            val picked = pickCloseUp(activity)
            // Continue fades out as the error shows.
            waitFor { activity.findViewById<View>(R.id.continue_text)!!.visibility == View.GONE }
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.image_error_welcome)!!.visibility)
            assertTrue(!picked.isPhotoUploaded)
            assertTrue(texts(activity).contains("Upload Again"))
        }
    }

    /**
     * "Click a Selfie", the camera allowed, the capture button tapped: the picture the camera
     * writes passes the face check, and Use Image ends the onboarding step.
     */
    @Test
    fun aCameraSelfieWithOneFacePassesTheFaceCheckAndMovesOn() {
        Backend.start("127.0.0.1", 0, 0).use { backend ->
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
            val activity = startOnboarding(backend)
            tap(activity, "Click a Selfie")
            waitFor { activity.supportFragmentManager.fragments.last() is ClickSelfieFragment }
            val selfie = activity.supportFragmentManager.fragments.last() as ClickSelfieFragment
            val screen = selfie.binding as PreviewBinding
            screen.clickImage.performClick()
            // The camera's picture has one face: Use Image shows, the invalid-selfie text stays hidden.
            waitFor { screen.useImage.visibility == View.VISIBLE }
            assertTrue(selfie.previewReady)
            assertTrue(screen.invalidSelfie.visibility != View.VISIBLE)
            screen.useImage.performClick()

            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        }
    }

    private fun startOnboarding(backend: Backend): NewOnboardingActivity {
        val port = backend.grpcPort().toString()
        ApplicationInstance.appUrls = AppUrls("", "", "", "127.0.0.1", port, "127.0.0.1", port, true)
        Settings.Secure.putString(ApplicationInstance.instance.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        // The flow the home's onboarding prompt starts (the one MainActivityAction 15 sends on).
        main.viewModel.purchaseFlowState.value = UserFlow.NEW_ONBOARDING_FLOW
        MainActivityAction<Unit>(main, 15).invoke()
        return Robolectric.buildActivity(NewOnboardingActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** "Upload Photo", the gallery allowed, one photo ticked; returns the close-up screen once its face check ended. */
    private fun pickCloseUp(activity: NewOnboardingActivity): UploadPhotoFragment {
        tap(activity, "Upload Photo")
        allowGallery(activity)
        selectPhotos(activity, 1)
        waitFor { activity.supportFragmentManager.fragments.last() is UploadPhotoFragment && activity.viewModel.loadingLiveData.value == false }
        return activity.supportFragmentManager.fragments.last() as UploadPhotoFragment
    }
}
