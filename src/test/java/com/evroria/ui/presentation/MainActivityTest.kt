package com.evroria.ui.presentation

import android.provider.Settings
import android.os.Looper
import app.ads.SessionPrefs
import com.evroria.legacy.app.utility.AppUrls
import com.evroria.legacy.app.viewmodel.MainViewModel
import com.evroria.legacy.common.ApplicationInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.fail
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var controller: ActivityController<MainActivity>

    @After
    fun stop() = MainActivityDriver.leave(controller)

    @Test
    fun startsWithTheWiredViewModelAndSignsInAsGuest() {
        Backend.start("127.0.0.1", 0, 0).use { backend ->
            val port = backend.grpcPort().toString()
            ApplicationInstance.appUrls = AppUrls("", "", "", "127.0.0.1", port, "127.0.0.1", port, true)
            Settings.Secure.putString(ApplicationInstance.instance.contentResolver, Settings.Secure.ANDROID_ID, "test-device")

            // Compose's popups wait on every frame; a paused choreographer gives frames only as time passes.
            ShadowChoreographer.setPaused(true)
            controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val activity = controller.get()
            // The served Hilt factory hands out the view model from ActivityComponent's map, and
            // BaseHiltActivity's inject (j_2 kind 3) sets the injected members before onCreate.
            assertEquals(MainViewModel::class.java, activity.viewModel.javaClass)
            assertNotNull(activity.localDataSource)
            // With no session token the start signs in as guest.
            repeat(400) {
                if (activity.viewModel.guestLoginResult.value?.success == true) {
                    // The token and the claims in its body (the user id) stay out of the log.
                    val token = SessionPrefs.prefs!!.optString("access_token")
                    val logged = ShadowLog.getLogs().filter { it.tag == "JWT_DECODED" || it.tag.startsWith("checkToken") }
                    assert(logged.isNotEmpty() && logged.none { token in it.msg || "${ApplicationInstance.loggedInUser!!.userId}" in it.msg }) { logged.map { it.msg } }
                    return
                }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(25)
            }
            fail("no guest sign-in")
        }
    }
}
