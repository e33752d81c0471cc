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
import app.upload.ImagePickerFragment
import app.upload.UploadPhotosFragment2
import com.evroria.legacy.app.utility.AppUrls
import com.evroria.legacy.common.ApplicationInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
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

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun views(v: View): List<View> =
        if (v.visibility != View.VISIBLE) emptyList()
        else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(activity: Activity): List<String> {
        idle()
        return views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
    }

    /** A user's tap on the enabled view showing [text] (the last shown: the top screen's). */
    private fun tap(activity: Activity, text: String) {
        idle()
        val view = views(activity.window.decorView).last { it is TextView && it.text.toString() == text }
        assertTrue("$text is enabled", view.isEnabled)
        view.performClick()
        idle()
    }

    private fun tapDescribed(activity: Activity, description: String) {
        idle()
        val view = views(activity.window.decorView).last { it.contentDescription?.toString() == description }
        view.performClick()
        idle()
    }
}
