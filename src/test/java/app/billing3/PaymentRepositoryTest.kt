/*
 * Exercises PaymentRepository, RecordPaymentDataSource and TemplateRepository end to end against a
 * local Backend gRPC server. Each test signs in as a guest and drives one flow: package orders and
 * their pages, token refresh after expiry, user packages, profiles, ad-funded orders, template
 * paging by gender, StatusCallback's retry, renaming, AI tool edits, signed upload URLs, the free
 * pack pop-up, logout and offline failure. Tokens live in SessionPrefs.prefs, reset before every
 * test so no session carries over. The backend.tokenTtlSeconds system property sets token lifetime
 * and is cleared in stop.
 */
package app.billing3

import android.provider.Settings
import app.ads.SessionPrefs
import app.domain.interactors.ZionResult
import app.data.local.DataStoreInitializer
import app.flow.HomeDataRequest
import app.flow.LogoutRequest
import app.flow.UserActionRequest
import app.templates.fetch.TemplateRepository
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import app.payment.RecordPaymentDataSource
import com.evroria.legacy.app.utility.AppUrls
import com.evroria.legacy.common.ApplicationInstance
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import android.app.Activity
import android.net.ConnectivityManager
import androidx.lifecycle.MutableLiveData
import app.face.ImageUploader
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import app.flow.ErrorResult
import io.grpc.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.UserDecoder
import stubs.backend.Backend

/** The data sources against the backend stand-in, through v81's stubs. */
@RunWith(RobolectricTestRunner::class)
class PaymentRepositoryTest {
    private val backend = Backend.start("127.0.0.1", 0, 0)
    private val repository = PaymentRepository()

    @Before
    fun pointAtStandIn() {
        val port = backend.grpcPort().toString()
        ApplicationInstance.appUrls = AppUrls("", "", "", "127.0.0.1", port, "127.0.0.1", port, true)
        Settings.Secure.putString(ApplicationInstance.instance.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // Cleared per test, so each signIn stores its own tokens and no session carries over.
        SessionPrefs.prefs = JSONObject()
    }

    @After
    fun stop() {
        // Also cleared here, so a test that fails before its own clearProperty does not leave
        // zero-lifetime tokens for the next one.
        System.clearProperty("backend.tokenTtlSeconds")
        backend.close()
    }

    /** Signs in as guest (t_2.p) and stores the tokens as the app does; returns the user id. */
    private fun signIn(): String = runBlocking {
        // The tokens go under the snake_case keys SessionPrefs reads, and the user id comes from
        // decoding the access token rather than from the response.
        val token = (repository.p() as app.domain.interactors.SuccessResult).data.loginResult!!.token!!
        SessionPrefs.prefs!!.put("access_token", token.accessToken).put("refresh_token", token.refreshToken)
        UserDecoder.decodeLoggedInUser(token.accessToken!!)!!.userId.toString()
    }

    /**
     * Unwraps a SuccessResult to its ZionResult; any other result fails the test with a
     * ClassCastException.
     */
    private fun data(result: Any) = (result as SuccessResult<*>).data as ZionResult

    @Test
    fun guestOrdersTheFreePackageAndSeesTheOrder() = runBlocking {
        val userId = signIn()
        val home = data(RecordPaymentDataSource().loadHomeScreen(HomeDataRequest("GENDER_FEMALE")))
        // Only checks that the home screen for GENDER_FEMALE has at least one category row of
        // packages.
        assertTrue(home.getHomeScreenDataResponse!!.categorywiseTemplatePackagesCount > 0)

        val order = data(repository.placePackageOrder(UserDataRequestModel(userId, pkgId = 103)))
        // Without a pageNum the listing holds exactly the new order; with pageNum 1 it is empty.
        val orders = data(repository.getOrdersV2(UserDataRequestModel(userId)))
        assertEquals(listOf(order.placePackageOrderResponse!!.orderId), orders.getOrdersV2Response!!.ordersList.map { it.orderId })
        assertEquals(0, data(repository.getOrdersV2(UserDataRequestModel(userId, pageNum = 1))).getOrdersV2Response!!.ordersCount)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRepeated() = runBlocking {
        // A zero-second lifetime makes the token issued at sign-in already expired. The property
        // is cleared right after, so the refreshed token lives normally.
        System.setProperty("backend.tokenTtlSeconds", "0")
        val userId = signIn()
        val expired = SessionPrefs.prefs!!.getString("access_token")
        System.clearProperty("backend.tokenTtlSeconds")

        // The call succeeds despite the expired token and the stored access token has changed,
        // which shows a refresh happened and the call was repeated.
        val orders = data(repository.getOrdersV2(UserDataRequestModel(userId)))
        assertEquals(0, orders.getOrdersV2Response!!.ordersCount)
        assertNotEquals(expired, SessionPrefs.prefs!!.getString("access_token"))
    }

    @Test
    fun createdUserPackageIsReadBackAndDeleted() = runBlocking {
        val userId = signIn()
        // Templates 1001 and 1021 must be read back in that order; after deletion the user package
        // comes back with pkgId 0 rather than as null.
        val created = data(repository.createUserPackage(UserDataRequestModel(userId, templateIds = listOf(1001L, 1021L))))
            .createUserPackageResponse!!.userPackage
        val read = data(repository.getUserPackage(UserDataRequestModel(userId))).getUserPackageResponse!!.userPackage
        assertEquals(created.pkgId, read.pkgId)
        assertEquals(listOf(1001L, 1021L), read.templatesList.map { it.templateId })

        data(repository.deleteUserPackage(UserDataRequestModel(userId, pkgId = created.pkgId)))
        assertEquals(0L, data(repository.getUserPackage(UserDataRequestModel(userId))).getUserPackageResponse!!.userPackage.pkgId)
    }

    @Test
    fun profileIsAddedListedTrainedAndDeleted() = runBlocking {
        val userId = signIn()
        val added = data(repository.addUserProfile(UserDataRequestModel(userId, profileName = "Anna")))
            .addUserProfileResponse!!.updatedProfile
        val listed = data(repository.getUserProfile(UserDataRequestModel(userId))).getUserProfileResponse!!.userProfilesList
        assertTrue(listed.any { it.profileId == added.profileId && it.profileName == "Anna" })

        val profileId = added.profileId.toString()
        // modelTrainingStatus is sent as the string present and echoed in the updated profile's
        // trainingStatus.
        val trained = data(repository.updateModelTrainingStatusV2(UserDataRequestModel(userId, profileId, modelTrainingStatus = "present")))
        assertEquals("present", trained.updateModelTrainingStatusV2Response!!.updatedProfile.trainingStatus)

        // deleteUserProfile answers with the remaining profiles, so no further listing call is
        // needed.
        val left = data(repository.deleteUserProfile(UserDataRequestModel(userId, profileId))).deleteUserProfileResponse!!.userProfilesList
        assertFalse(left.any { it.profileId == added.profileId })
    }

    @Test
    fun adOrderIsPlacedWhereAPaidOneIsRefused() = runBlocking {
        val userId = signIn()
        // Package 104 is refused as an ordinary order but accepted as an ad order, and the listing
        // then holds only the ad order.
        val knights = UserDataRequestModel(userId, pkgId = 104)
        assertTrue(repository.placePackageOrder(knights) is ErrorResult)
        val orderId = data(repository.placeAdPackageOrder(knights)).placeAdPackageOrderResponse!!.orderId
        assertEquals(listOf(orderId), data(repository.getOrdersV2(UserDataRequestModel(userId))).getOrdersV2Response!!.ordersList.map { it.orderId })
    }

    @Test
    fun templatePagesHoldTheGendersPackagesOnly() = runBlocking {
        val templates = TemplateRepository(DataStoreInitializer(RuntimeEnvironment.getApplication()))
        // Five pages of up to three templates for viewFilter 2 and userGender 2. The 10 expected
        // ids mean later pages come back short or empty. Comparing sorted lists ignores page
        // order, yet it still fails if a template repeats across pages.
        val ids = (1..5).flatMap { page ->
            data(templates.fetchTemplates(UserActionRequest(viewFilter = 2, userGender = 2, viewPage = page, viewCount = 3)))
                .templateViewListResponse!!.templatesList.map { it.templateId }
        }
        assertEquals((1011L..1014L) + (1021L..1023L) + (1041L..1043L), ids.sorted())
    }

    @Test
    fun retryOfVariant12PlacesThePackageOrder() = runBlocking {
        val userId = signIn()
        val result = Ref.ObjectRef<Any?>()
        // With variant 12, retryLogin places the package order and stores the result in the Ref's
        // element.
        StatusCallback(result, repository, UserDataRequestModel(userId, pkgId = 103), 12).retryLogin()
        assertTrue(data(result.element!!).placePackageOrderResponse!!.orderId > 0)
    }

    @Test
    fun placedOrderIsRenamed() = runBlocking {
        val userId = signIn()
        val orderId = data(repository.placePackageOrder(UserDataRequestModel(userId, pkgId = 103))).placePackageOrderResponse!!.orderId
        val renamed = data(repository.renameOrder(UserDataRequestModel(userId, orderId = orderId, orderName = "Rome")))
        // renameOrder answers with the order list, from which the renamed order is picked by id.
        assertEquals("Rome", renamed.renameOrderResponse!!.ordersList.single { it.orderId == orderId }.orderName)
    }

    @Test
    fun aiToolEditIsPlacedOnItsSignedUrlAndPaged() = runBlocking {
        val userId = signIn()
        // The first image URI signed for tool 1 is passed back as the edit order's imageUrl.
        val urls = data(repository.getSignedS3UrlsForAiTools(UserDataRequestModel(userId, toolId = 1)))
            .getSignedS3UrlsForAIToolsResponse!!
        val orderId = data(repository.placeUserEditOrder(UserDataRequestModel(userId, toolId = 1, imageUrl = urls.firstImageUri)))
            .placeUserEditOrderResponse!!.orderId
        val edits = data(repository.getUserEdits(UserDataRequestModel(userId))).getUserEditsResponse!!.userEditsList
        assertEquals(listOf(orderId), edits.map { it.orderId })
        // As with orders, page 1 of the edits is empty after a single edit.
        assertEquals(0, data(repository.getUserEdits(UserDataRequestModel(userId, pageNum = 1))).getUserEditsResponse!!.userEditsCount)
    }

    @Test
    fun signedUploadUrlsNameTheProfilesFilesAndTakeTheUpload() = runBlocking {
        val userId = signIn()
        val urls = data(repository.getSignedS3UrlsV2(UserDataRequestModel(userId, profileId = "7"))).getSignedS3UrlsV2Response!!
        // Only path pieces are checked. Profile 7 appears as the folder 7 for the resemblance
        // image and as p7 for the training zip, each followed by a sig query.
        assertTrue(urls.resemblanceImagesUri.contains("/7/resemblance_images/resemblanceimage.png?sig="))
        assertTrue(urls.trainingImagesUri.contains("/p7/trainingImages.zip?sig="))
        val photos = File.createTempFile("photos", ".zip").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // ImageUploader sends the three bytes to the training URL, and a plain GET of that URL
        // without its query returns the same bytes from the Backend.
        assertTrue(ImageUploader(urls.trainingImagesUri, photos, "application/zip", activity, MutableLiveData(), 1.0, false).upload())
        assertArrayEquals(photos.readBytes(), URL(urls.trainingImagesUri.substringBefore('?')).readBytes())
    }

    @Test
    fun freePackPopUpIsMarkedShown() = runBlocking {
        val userId = signIn()
        val status = data(repository.updateFreePacksPopUpStatus(UserDataRequestModel(userId)))
        // After the update the stored pop-up status reads false.
        assertFalse(status.updateFreePackPopupStatusResponse!!.freePackPopUpStatus)
    }

    @Test
    fun loggedOutTokenIsRefused() = runBlocking {
        signIn()
        // The first terminate call succeeds; a second one with the same stored token is refused
        // with gRPC UNKNOWN.
        assertTrue(repository.userSessionTerminate(LogoutRequest("test-device")) is SuccessResult<*>)
        val error = (repository.userSessionTerminate(LogoutRequest("test-device")) as ErrorResult).exception as app.domain.interactors.ZionError
        assertEquals(Status.Code.UNKNOWN, error.errorTokenInvalid!!.code)
    }

    @Test
    fun offlineFailureIsReportedAsNetworkLoss() = runBlocking {
        val userId = signIn()
        // Closing the Backend and removing the active network makes the call fail. The error
        // reports Status.CANCELLED in refreshTokenExpires.
        backend.close()
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(null)
        val error = (repository.getUserSubscription(UserDataRequestModel(userId)) as ErrorResult).exception as app.domain.interactors.ZionError
        assertEquals(Status.CANCELLED, error.refreshTokenExpires)
    }
}
