package app.billing3

import app.ads.SessionPrefs
import app.domain.interactors.ZionResult
import app.flow.HomeDataRequest
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import app.payment.RecordPaymentDataSource
import com.evroria.legacy.app.utility.AppUrls
import com.evroria.legacy.common.ApplicationInstance
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        ApplicationInstance.deviceId = "test-device"
        SessionPrefs.prefs = JSONObject()
    }

    @After
    fun stop() {
        System.clearProperty("backend.tokenTtlSeconds")
        backend.close()
    }

    /** Signs in as guest (t_2.p) and stores the tokens as the app does; returns the user id. */
    private fun signIn(): String = runBlocking {
        val token = (repository.p() as app.domain.interactors.SuccessResult).data.loginResult!!.token!!
        SessionPrefs.prefs!!.put("access_token", token.accessToken).put("refresh_token", token.refreshToken)
        UserDecoder.decodeLoggedInUser(token.accessToken!!)!!.userId.toString()
    }

    private fun data(result: Any) = (result as SuccessResult<*>).data as ZionResult

    @Test
    fun guestOrdersTheFreePackageAndSeesTheOrder() = runBlocking {
        val userId = signIn()
        val home = data(RecordPaymentDataSource().loadHomeScreen(HomeDataRequest("GENDER_FEMALE")))
        assertTrue(home.getHomeScreenDataResponse!!.categorywiseTemplatePackagesCount > 0)

        val order = data(repository.placePackageOrder(UserDataRequestModel(userId, pkgId = 103)))
        val orders = data(repository.getOrdersV2(UserDataRequestModel(userId)))
        assertEquals(listOf(order.placePackageOrderResponse!!.orderId), orders.getOrdersV2Response!!.ordersList.map { it.orderId })
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRepeated() = runBlocking {
        System.setProperty("backend.tokenTtlSeconds", "0")
        val userId = signIn()
        val expired = SessionPrefs.prefs!!.getString("access_token")
        System.clearProperty("backend.tokenTtlSeconds")

        val orders = data(repository.getOrdersV2(UserDataRequestModel(userId)))
        assertEquals(0, orders.getOrdersV2Response!!.ordersCount)
        assertNotEquals(expired, SessionPrefs.prefs!!.getString("access_token"))
    }
}
