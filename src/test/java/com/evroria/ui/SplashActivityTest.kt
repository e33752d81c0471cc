/*
 * Runs SplashActivity against a Backend started for each test instance, whose address is written
 * to the "splash_pref" preferences before every test. runSplash builds the activity, then
 * repeatedly idles the main looper and fires each new video completion listener once, until a
 * given condition holds. The tests cover a guest sign-in that starts MainActivity exactly once, a
 * remote config whose force-update version shows the bottom sheet, and a closed backend that
 * leaves the splash showing a toast.
 */
package com.evroria.ui

import android.content.Context
import android.os.Looper
import app.ads.SessionPrefs
import app.photopicker.DialogType
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.MainActivity
import java.util.Properties
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend

/** The start through SplashActivity against the backend stand-in, each splash clip ending as a user waits. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val backend = Backend.start("127.0.0.1", 0, 0)
    private val properties = System.getProperties()

    @Before
    fun savedServerAddresses() {
        val port = backend.grpcPort()
        // commit() writes synchronously, so the endpoints are stored before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("splash_pref", Context.MODE_PRIVATE).edit()
            .putString("SERVER_ENDPOINTS_PROD", """{"server_user_host":"127.0.0.1","server_user_port":"$port",
                "server_order_host":"127.0.0.1","server_order_port":"$port","service_healthy":true}""").commit()
    }

    @After
    fun stop() {
        // The original properties are restored first, so a replaced remote config cannot leak into
        // later tests.
        System.setProperties(properties)
        backend.close()
    }

    /** Starts the splash and ends each clip it plays once, until done holds (or about 10 s pass). */
    private fun runSplash(done: (SplashActivity) -> Boolean): SplashActivity {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val video = shadowOf(activity.binding.videoView)
        // Holds the last listener fired. Another one is fired only once the activity installs a
        // different listener, so each clip ends exactly once.
        var ended: Any? = null
        // The loop makes at most 1000 rounds of a 10 ms sleep, about 10 s. The activity is
        // returned even if done never held, leaving the check to the caller's assertions.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            video.onCompletionListener?.takeIf { it !== ended }?.let { ended = it; it.onCompletion(null) }
            if (done(activity)) return activity
            Thread.sleep(10)
        }
        return activity
    }

    @Test
    fun guestSignsInAndTheNextScreenStartsOnce() {
        val activity = runSplash { shadowOf(it).peekNextStartedActivity() != null }
        // The user waits on: the subscription step's answer (none: no response and NOT_FOUND) starts nothing more.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // generateSequence keeps taking started intents until nextStartedActivity yields null, so
        // the list holds every start, in order.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component!!.className }.toList()
        assertEquals(listOf(MainActivity::class.java.name), started)
        assertTrue(activity.isFinishing)
        assertTrue(SessionPrefs.prefs!!.getString("access_token").isNotEmpty())
        assertTrue(ApplicationInstance.loggedInUser!!.userId!! > 0)
    }

    @Test
    fun aHigherForceUpdateVersionShowsTheUpdateSheet() {
        val config = """{"force_update":{"force_update_message":"m","force_update_playstore_url":"market://update",
            "force_update_title":"t","force_update_version":200,"is_force_update":true},
            "server_down":{"is_server_down":false,"region":[],"server_down_message":"","server_down_title":""},
            "isHalloween":false,"enableAppReviewTesting":false,"add_units":[],"tags":[]}"""
        // whatever key the app asks the remote config for reads this config
        System.setProperties(object : Properties(properties) {
            // The one-argument lookup delegates to the two-argument one, so both pass through the
            // prefix check.
            override fun getProperty(key: String): String? = getProperty(key, null)
            override fun getProperty(key: String, default: String?): String? =
                if (key.startsWith("remoteconfig.")) config else properties.getProperty(key, default)
        })
        val activity = runSplash { it.supportFragmentManager.findFragmentByTag("BottomSheetFragment") != null }
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("BottomSheetFragment"))
        // The force-update dialog type is expected to carry the configured store URL.
        assertEquals("market://update", DialogType.FORCE_UPDATE_APP.data)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aRefusedLoginStaysOnTheSplashWithItsError() {
        // The backend is closed before the activity starts, so sign-in cannot reach it.
        backend.close()
        val activity = runSplash { ShadowToast.getLatestToast() != null }
        assertNotNull(ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }
}
