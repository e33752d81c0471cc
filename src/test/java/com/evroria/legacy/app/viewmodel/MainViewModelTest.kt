/*
 * Exercises MainViewModel under Robolectric on three paths: home items built from a home-screen
 * response, a profile submitted and loaded back over gRPC from a locally started Backend, and a
 * session saved and read back through setAppData. The view model is built from the application's
 * AppComponent interactors and a DataStoreInitializer. Values posted from background threads are
 * awaited by awaitValue, which pumps the main looper between checks.
 */
package com.evroria.legacy.app.viewmodel

import android.provider.Settings
import android.os.Looper
import androidx.lifecycle.LiveData
import app.ads.SessionPrefs
import app.billing3.PaymentRepository
import app.data.local.DataStoreInitializer
import app.domain.interactors.SuccessResult
import app.domain.interactors.ZionResult
import app.flow.UserDataRequestModel
import app.home.model.AppComponent
import app.home.model.InnerRecyclerRow
import com.evroria.legacy.app.utility.AppUrls
import com.evroria.legacy.common.ApplicationInstance
import homeitems.HomeDividerItem
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pb.PaymentsEnum.PACKAGE_GENDER
import pb.RpcRecordPayment.CategoryWiseTemplatePackages
import pb.RpcRecordPayment.GetHomeScreenDataResponse
import pb.RpcRecordPayment.TemplatePackage
import session.UserDecoder
import stubs.backend.Backend

@RunWith(RobolectricTestRunner::class)
class MainViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test method, so every test gets a fresh view
     * model.
     */
    private val viewModel = MainViewModel(app, AppComponent(app).interactors, DataStoreInitializer(app))

    @Test
    fun homeFeedOfOneGenderKeepsItsPackagesAndDropsTheFilterPrompt() {
        fun pack(id: Long, gender: PACKAGE_GENDER) = TemplatePackage.newBuilder().setPkgId(id).setPkgGender(gender)
        viewModel.maxProgressValue.value = 2
        viewModel.buildHomeItems(GetHomeScreenDataResponse.newBuilder().addCategorywiseTemplatePackages(
            CategoryWiseTemplatePackages.newBuilder().setCategoryName("Travel")
                .addTemplatePackages(pack(1, PACKAGE_GENDER.GENDER_MALE)).addTemplatePackages(pack(2, PACKAGE_GENDER.GENDER_FEMALE))
        ).build())

        val items = viewModel.homeItemState.get()
        // The expected layout is eight items: a HomeDividerItem with id 6 at index 5, and the
        // category's InnerRecyclerRow at index 7.
        assertEquals(8, items.size)
        assertEquals(6, (items[5] as HomeDividerItem).id)
        val row = items[7] as InnerRecyclerRow
        // Of pack 1 (male) and pack 2 (female), only pack 2 is expected in the row.
        assertEquals(listOf(2L), (row.innerRecyclerList.value as List<*>).map { (it as TemplatePackage).pkgId })
    }

    @Test
    fun profileSubmittedThroughTheViewModelIsLoadedBack() {
        // The real port is read afterwards from grpcPort(). `use` closes the backend when the
        // block ends, even if an assertion fails.
        Backend.start("127.0.0.1", 0, 0).use { backend ->
            val port = backend.grpcPort().toString()
            // The user and order hosts both point at the same local gRPC port.
            ApplicationInstance.appUrls = AppUrls("", "", "", "127.0.0.1", port, "127.0.0.1", port, true)
            Settings.Secure.putString(ApplicationInstance.instance.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
            // Fresh, empty prefs, so the tokens stored next come only from this test's login.
            SessionPrefs.prefs = JSONObject()
            // The cast to SuccessResult throws on any other result, which fails the test before a
            // token is read.
            val token = runBlocking { (PaymentRepository().p() as SuccessResult).data.loginResult!!.token!! }
            SessionPrefs.prefs!!.put("access_token", token.accessToken).put("refresh_token", token.refreshToken)
            // The user id comes from decoding the access token just stored.
            val userId = UserDecoder.decodeLoggedInUser(token.accessToken!!)!!.userId.toString()

            viewModel.submitUserProfile(UserDataRequestModel(userId, profileName = "Anna"))
            // The submit's result is awaited before the load starts, so the load runs after the
            // profile was sent.
            awaitValue(viewModel.submitProfileResult)
            viewModel.loadUserProfile(UserDataRequestModel(userId))

            val profiles = (awaitValue(viewModel.loadProfileResult) as ZionResult).getUserProfileResponse!!.userProfilesList
            assertTrue(profiles.any { it.profileName == "Anna" })
        }
    }

    @Test
    fun sessionSavedByOneStartIsReadBackByTheNext() {
        SessionPrefs.prefs = JSONObject().put("access_token", "token-1").put("on_boarding", true)
        // saveSession must run before setAppData, which is expected to post the saved JSON to
        // blockTools.
        viewModel.saveSession()
        viewModel.setAppData()

        val session = awaitValue(viewModel.blockTools) as JSONObject
        assertEquals("token-1", session.optString("access_token"))
        assertTrue(session.optBoolean("on_boarding"))
    }

    /** The tasks post from Dispatchers.IO: runs the main looper until the value arrives. */
    private fun <T> awaitValue(data: LiveData<T>): T {
        // The loop makes 400 rounds of a 25 ms sleep, so it waits about 10 s before the
        // AssertionError.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            // `repeat` is inline, so this `return` leaves awaitValue itself as soon as a value is
            // present.
            data.value?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no value posted")
    }
}
