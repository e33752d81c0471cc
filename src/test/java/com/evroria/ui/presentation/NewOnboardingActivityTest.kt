package com.evroria.ui.presentation

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.photopicker.FragmentDestination
import app.upload.AddCloseUpPhotoFragment
import com.evroria.R
import com.evroria.ui.presentation.MainActivityDriver.aNewProfileWithItsSelfieOnTheStandIn
import com.evroria.ui.presentation.MainActivityDriver.aProfileAddedFromTheGallery
import com.evroria.ui.presentation.MainActivityDriver.onMainActivity
import com.evroria.ui.presentation.MainActivityDriver.openOnboarding
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The onboarding of a new profile, started from MainActivity's profile list. */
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

    /** "Add New", "Upload Photo" with a close-up that has no face: the error shows and "Upload Again" is offered. */
    @Test
    fun aGalleryCloseUpWithNoFaceShowsTheErrorAndOffersAnotherUpload() = onMainActivity { main, _ ->
        TestGallery.install().add(face = false)
        val activity = openOnboarding(main, "Add New").first
        val picked = pickCloseUp(activity)
        // Continue fades out as the error shows.
        waitFor { activity.findViewById<View>(R.id.continue_text)!!.visibility == View.GONE }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.image_error_welcome)!!.visibility)
        assertTrue(!picked.isPhotoUploaded)
        assertTrue(texts(activity).containsAll(listOf("Use a clear, well lit photo with one face looking at the camera.", "Upload Again")))
    }

    /**
     * A profile added from the gallery, then in the same session "Add", "Click a Selfie", the camera allowed, a photo
     * taken (the stand-in camera sees one face), "Use Photo": the face cropped from it is the selfie of the second
     * profile MainActivity adds on the stand-in, and the first keeps its own.
     */
    @Test
    fun aCameraSelfieBecomesASecondNewProfilesSelfie() = onMainActivity { main, backend ->
        val first = aProfileAddedFromTheGallery(main, backend)
        val firstSelfie = backend.storedFile(first)
        val onboarding = openOnboarding(main, "Add")
        val activity = onboarding.first
        tap(activity, "Click a Selfie")
        allowGallery(activity)
        tapDescribed(activity, "Take photo")
        waitFor { "Use Photo" in texts(activity) }
        // The face is cropped as the user looks at the photo.
        waitFor { app.ads.SessionPrefs.croppedSelfie != null }
        tap(activity, "Use Photo")
        aNewProfileWithItsSelfieOnTheStandIn(main, onboarding, backend)
        assertArrayEquals(firstSelfie, backend.storedFile(first))
    }
}
