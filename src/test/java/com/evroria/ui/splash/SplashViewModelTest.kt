/*
 * Robolectric tests run SplashViewModel's guest login against an in-process Backend, with the view
 * model built through Hilt's activity factory. For each test, the setup points
 * ApplicationInstance's URLs at that server's gRPC port and sets a device id and an FCM token. It
 * also empties the session prefs. signIn builds the Host activity, submits a request and polls
 * guestLoginResult while draining the main looper. One test checks the stored tokens and the user
 * after success; the other closes the server first and expects a failed result.
 */
package com.evroria.ui.splash

import android.provider.Settings
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.ads.SessionPrefs
import app.auth.model.AuthError
import app.flow.UserActionRequest
import com.evroria.legacy.app.utility.AppUrls
import com.evroria.legacy.common.ApplicationInstance
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.sync.updateFcmToken
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** The splash's guest login against the backend stand-in, with the view model Hilt's served factory makes. */
@RunWith(RobolectricTestRunner::class)
class SplashViewModelTest {
    /** An activity wired as HiltBaseActivity wires the splash: its component and view-model factory. */
    class Host : ComponentActivity(), GeneratedComponentManager<Any> {
        /**
         * Built on the first call and then reused, so every generatedComponent call returns the
         * same component.
         */
        private val component by lazy { ActivityComponentManager(this).generatedComponent() }
        override fun generatedComponent(): Any = component
        /**
         * This makes ViewModelProvider(activity) in signIn go through Hilt's activity factory,
         * which wraps the default one.
         */
        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * JUnit makes a new instance for each test, so each test starts its own server; port 0 lets
     * the system pick free ports.
     */
    private val backend = Backend.start("127.0.0.1", 0, 0)

    @Before
    fun pointAtStandIn() {
        val port = backend.grpcPort().toString()
        ApplicationInstance.appUrls = AppUrls("", "", "", "127.0.0.1", port, "127.0.0.1", port, true)
        // Robolectric keeps this value, so reads of ANDROID_ID in this process return
        // "splash-device".
        Settings.Secure.putString(ApplicationInstance.instance.contentResolver, Settings.Secure.ANDROID_ID, "splash-device")
        ApplicationInstance.fcmToken = "fcm-token"
        // Starting from an empty object keeps one test's stored session from satisfying another's
        // checks.
        SessionPrefs.prefs = JSONObject()
    }

    @After
    fun stop() = backend.close()

    /**
     * This is set only by signIn, so a test may read it only after calling signIn.
     */
    private lateinit var viewModel: SplashViewModel

    private fun signIn(): app.auth.model.AuthResult {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        viewModel = ViewModelProvider(activity)[SplashViewModel::class.java]
        viewModel.submitRequest(UserActionRequest())
        // With 500 rounds of at least 10 ms each, the login gets about five seconds before the
        // AssertionError below.
        repeat(500) {
            // repeat is inline, so this return leaves signIn itself with the first non-null
            // result.
            viewModel.guestLoginResult.value?.let { return it }
            // Robolectric runs tasks queued on the main looper only when it is idled, so work
            // posted to the main thread is delivered here.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        throw AssertionError("no login answer")
    }

    @Test
    fun guestSignsInTheSessionIsStoredAndTheFcmTokenSent() {
        assertEquals(true, signIn().success)
        // getString throws when the key is absent, so a missing token fails the test here.
        val token = SessionPrefs.prefs!!.getString("access_token")
        assertTrue(token.isNotEmpty() && SessionPrefs.prefs!!.getString("refresh_token").isNotEmpty())
        assertTrue(ApplicationInstance.loggedInUser!!.userId!! > 0)
        // runBlocking waits for the suspend call to finish before the LiveData is checked.
        runBlocking { viewModel.updateFcmToken() }
        assertNull(viewModel.authResultLiveData.value)
    }

    @Test
    fun refusedLoginIsReportedAsAnAuthError() {
        // The server is closed before signing in, so the login call finds nothing listening on the
        // port.
        backend.close()
        val result = signIn()
        assertEquals(false, result.success)
        assertTrue(result.error is AuthError)
        // optString gives "" for a missing key, so this checks that no access token was stored
        // after the reset in setup.
        assertEquals("", SessionPrefs.prefs!!.optString("access_token"))
    }
}
