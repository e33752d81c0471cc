/*
 * Runs PaymentDataSourceImp and PaymentRepository against a Backend gRPC server on a local port,
 * and signs in as a guest before each test. Recording a subscription payment must stop the plan
 * ids from offering a trial. An extra-pack payment lets one more package order through, and an
 * unknown plan id comes back as an ErrorResult carrying the gRPC INVALID_ARGUMENT code. Each test
 * instance starts its own Backend and closes it in stop.
 */
package app.billing2

import android.provider.Settings
import app.ads.SessionPrefs
import app.billing3.PaymentRepository
import app.domain.interactors.ZionError
import app.domain.interactors.ZionResult
import app.flow.ErrorResult
import app.flow.PaymentRequestModel
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import com.evroria.legacy.app.utility.AppUrls
import com.evroria.legacy.common.ApplicationInstance
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import session.UserDecoder
import stubs.backend.Backend

/** The store payments recorded with the backend stand-in through PaymentDataSourceImp. */
@RunWith(RobolectricTestRunner::class)
class PaymentDataSourceImpTest {
    /**
     * The port actually bound is read back later through grpcPort() rather than assumed.
     */
    private val backend = Backend.start("127.0.0.1", 0, 0)
    private val payments = PaymentDataSourceImp()
    private var userId = 0L

    @Before
    fun signIn() = runBlocking {
        val port = backend.grpcPort().toString()
        // Both host and port pairs in AppUrls point at the local Backend, so the data sources'
        // gRPC calls reach it.
        ApplicationInstance.appUrls = AppUrls("", "", "", "127.0.0.1", port, "127.0.0.1", port, true)
        // Fixes Settings.Secure.ANDROID_ID to a known value before the guest sign-in runs.
        Settings.Secure.putString(ApplicationInstance.instance.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // A fresh prefs object per test, so no token from an earlier test is reused.
        SessionPrefs.prefs = JSONObject()
        // Guest sign-in through PaymentRepository.p(). Its tokens go under the keys SessionPrefs
        // reads, and the user id for the request models is decoded from the access token.
        val token = (PaymentRepository().p() as app.domain.interactors.SuccessResult).data.loginResult!!.token!!
        SessionPrefs.prefs!!.put("access_token", token.accessToken).put("refresh_token", token.refreshToken)
        userId = UserDecoder.decodeLoggedInUser(token.accessToken!!)!!.userId!!
    }

    @After
    fun stop() = backend.close()

    /**
     * Fetches the current plan-id offer; calling it again after a payment shows whether
     * includeTrial changed.
     */
    private fun plans() = runBlocking {
        (payments.getSubscriptionPlanIds(PaymentRequestModel(userId = userId)) as SuccessResult<*>).data as ZionResult
    }.getSubscriptionPlanIdsResponse!!

    @Test
    fun planIdsOfferTheTrialUntilASubscriptionIsRecorded() = runBlocking {
        val offer = plans()
        assertTrue(offer.includeTrial)
        val recorded = payments.recordSubscriptionPayment(PaymentRequestModel("token-1", userId, offer.planIdsList.first(), "GPA.1"))
        val response = ((recorded as SuccessResult<*>).data as ZionResult).recordSubscriptionPaymentResponse!!
        // The reply names the plan id that was recorded, tying it to the first offered plan.
        assertEquals("Subscribed to " + offer.planIdsList.first(), response.responseMessage)
        assertFalse(plans().includeTrial)
    }

    @Test
    fun extraPackPaymentBuysAnOrderAfterTheFreeOne() = runBlocking {
        val repository = PaymentRepository()
        // The extra pack id comes from the same plan offer, not from a fixed value.
        val paid = payments.recordExtraPackPayment(PaymentRequestModel("token-2", userId, plans().extraPackId))
        assertEquals("Extra packs available: 1",
            ((paid as SuccessResult<*>).data as ZionResult).purchaseExtraPackAndroidResponse!!.responseMessage)
        val order = UserDataRequestModel(userId.toString(), pkgId = 101)
        // Package 101 is ordered twice with the same model: the first order succeeds and the
        // identical second one returns ErrorResult.
        assertTrue(repository.placePackageOrder(order) is SuccessResult<*>)
        assertTrue(repository.placePackageOrder(order) is ErrorResult)
    }

    @Test
    fun unknownPlanIsRefusedWithItsStatus() = runBlocking {
        val refused = payments.recordSubscriptionPayment(PaymentRequestModel("token-3", userId, "no_such_plan"))
        val error = (refused as ErrorResult).exception as ZionError
        // The refusal surfaces as a ZionError whose errorTokenInvalid field holds the gRPC status.
        assertEquals(io.grpc.Status.Code.INVALID_ARGUMENT, error.errorTokenInvalid!!.code)
    }
}
