package com.evroria.ui.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.upload.AddCloseUpPhotoFragment
import app.upload.ImagePickerFragment
import app.upload.UploadPhotoFragment
import app.upload.UploadPhotosFragment
import app.upload.UploadPhotosFragment2
import com.evroria.legacy.app.utility.AppUrls
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
class TryNowFlowActivityTest {
    @Test
    fun startsOnTheUploadGuideWithThePackageAndShowsTheFooterWhileLoading() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TryNowFlowActivity::class.java)
            .putExtra("INTENT_KEY_PACKAGE_ID", 42L)
        val activity = Robolectric.buildActivity(TryNowFlowActivity::class.java, intent).setup().get()

        assertEquals(42L, activity.viewModel.elapsedTime)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("TryNowFragment") is UploadPhotosFragment2)
        activity.viewModel.setLoading(true)
        assertEquals(View.VISIBLE, activity.binding.footerLayout.visibility)
        activity.viewModel.setLoading(false)
        assertEquals(View.GONE, activity.binding.footerLayout.visibility)
    }

    /**
     * From MainActivity's try-now start to the gallery picker: after the permission the picker
     * reads the gallery through the activity's shared view models (the fragments'
     * activityViewModels, made by Hilt's factory), and its close button goes back to the guide.
     */
    @Test
    fun fromMainActivityTheGuideOpensThePickerWhichLoadsTheGalleryOnceAllowedAndClosesBackToTheGuide() {
        Backend.start("127.0.0.1", 0, 0).use { backend ->
            val port = backend.grpcPort().toString()
            ApplicationInstance.appUrls = AppUrls("", "", "", "127.0.0.1", port, "127.0.0.1", port, true)
            Settings.Secure.putString(ApplicationInstance.instance.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
            // Created only: its home's endless Compose frames would keep the looper from idling.
            val main = Robolectric.buildActivity(MainActivity::class.java).create().get()

            MainActivityHandler(main, 0).invoke(false)
            val started = shadowOf(main).nextStartedActivity
            assertEquals(TryNowFlowActivity::class.java.name, started.component!!.className)
            val activity = Robolectric.buildActivity(TryNowFlowActivity::class.java, started).setup().get()
            assertTrue(texts(activity).containsAll(listOf("Photo guidelines", "Upload Photos")))

            tap(activity, "Upload Photos")
            assertTrue(activity.supportFragmentManager.fragments.last() is ImagePickerFragment)
            assertTrue(texts(activity).containsAll(listOf("Add Photos", "0 Selected", "Import 0 Images")))

            // The picker asks for the gallery; the user allows it.
            val request = shadowOf(activity).lastRequestedPermission
            assertNotNull(request)
            assertTrue(Manifest.permission.READ_MEDIA_IMAGES in request.requestedPermissions)
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            idle()
            assertTrue(texts(activity).containsAll(listOf("0 Selected", "Import 0 Images")))

            tapDescribed(activity, "Close")
            assertTrue(activity.supportFragmentManager.fragments.last() is UploadPhotosFragment2)
            assertTrue(texts(activity).contains("Upload Photos"))
        }
    }

    @Test
    fun twelvePhotosAndAGalleryCloseUpReachTheUploadScreenWhereTheirFaceChecksStart() {
        Backend.start("127.0.0.1", 0, 0).use { backend ->
            val activity = startTryNow(backend)
            val gallery = TestGallery.install()
            repeat(12) { gallery.add(face = true) }

            tap(activity, "Upload Photos")
            allowGallery(activity)
            assertTrue(texts(activity).contains("Import 0 Images"))
            selectPhotos(activity, 12)
            tap(activity, "Import 12 Images")
            assertTrue(activity.supportFragmentManager.fragments.last() is AddCloseUpPhotoFragment)
            // The close-up selfie, from the gallery: one photo, imported as soon as it is ticked.
            tap(activity, "Upload Photo")
            selectPhotos(activity, 1)
            waitFor { activity.supportFragmentManager.fragments.last() is UploadPhotoFragment && activity.viewModel.loadingLiveData.value == false }
            tap(activity, "Continue")
            assertTrue(activity.supportFragmentManager.fragments.last() is UploadPhotosFragment)
            // The 12 photos fill the upload grid, each waiting for its face check.
            val grid = activity.supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.recycler)!!
            assertEquals(12, grid.adapter!!.itemCount)
            assertTrue(texts(activity).contains("Checking your photos"))
        }
    }

    /** The picker imports 12 to 15 photos: with 11 ticked its import stays off under the "at least 12" note. */
    @Test
    fun elevenPhotosLeaveTheImportOffUnderTheAtLeastTwelveNote() {
        Backend.start("127.0.0.1", 0, 0).use { backend ->
            val activity = startTryNow(backend)
            val gallery = TestGallery.install()
            repeat(12) { gallery.add(face = true) }

            tap(activity, "Upload Photos")
            allowGallery(activity)
            selectPhotos(activity, 11)

            assertTrue(texts(activity).containsAll(listOf("11 Selected", "Select at least 12 photos of yourself")))
            val importButton = views(activity.window.decorView).last { it is TextView && it.text.toString() == "Import 11 Images" }
            assertFalse(importButton.isEnabled)
        }
    }

    private fun startTryNow(backend: Backend): TryNowFlowActivity {
        val port = backend.grpcPort().toString()
        ApplicationInstance.appUrls = AppUrls("", "", "", "127.0.0.1", port, "127.0.0.1", port, true)
        Settings.Secure.putString(ApplicationInstance.instance.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        val main = Robolectric.buildActivity(MainActivity::class.java).create().get()
        MainActivityHandler(main, 0).invoke(false)
        return Robolectric.buildActivity(TryNowFlowActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

}
