package com.evroria.ui.presentation

import android.Manifest
import android.content.Intent
import android.net.Uri
import app.billing3.PaymentRepository
import app.domain.interactors.ZionResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.MainActivityDriver.descriptions
import com.evroria.ui.presentation.MainActivityDriver.onMainActivity
import com.evroria.ui.presentation.MainActivityDriver.buyAnExtraPack
import com.evroria.ui.presentation.MainActivityDriver.handInPlans
import com.evroria.ui.presentation.MainActivityDriver.playReportsBought
import com.evroria.ui.presentation.MainActivityDriver.signInAsGuest
import com.evroria.ui.presentation.MainActivityDriver.settle
import com.evroria.ui.presentation.MainActivityDriver.startedBy
import com.evroria.ui.presentation.MainActivityDriver.stored
import com.evroria.ui.presentation.MainActivityDriver.tap
import com.evroria.ui.presentation.MainActivityDriver.tapForTheSupportMail
import com.evroria.ui.presentation.MainActivityDriver.texts
import com.evroria.ui.presentation.MainActivityDriver.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * My Creations' results (MyCreations_Results_1), driven from MainActivity as a user taps: an order's
 * generated images, which the stand-in makes and serves once the order's time has passed, all saved by Download
 * All, one saved or shared from the creations pager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyCreationsResultsTest {

    /**
     * On an earlier visit this device's user bought an extra pack and ordered Office Portraits (4 images, or the free
     * pack [pkgId]) with it, or ([byAd]) ordered it by watching an ad.
     */
    private fun anOrderTheStandInHasFinished(byAd: Boolean = false, pkgId: Long = 101) = runBlocking {
        System.setProperty("backend.orderSeconds", "1")
        val repository = PaymentRepository()
        val userId = signInAsGuest(repository)
        val order = UserDataRequestModel(userId.toString(), pkgId = pkgId)
        if (byAd) repository.placeAdPackageOrder(order) else {
            buyAnExtraPack(userId)
            repository.placePackageOrder(order)
        }
        assertEquals("PENDING", orderStatus(repository, userId.toString()))
        Thread.sleep(1100)
        assertEquals("SUCCESS", orderStatus(repository, userId.toString()))
    }

    private suspend fun orderStatus(repository: PaymentRepository, userId: String) =
        ((repository.getOrdersV2(UserDataRequestModel(userId)) as SuccessResult<*>).data as ZionResult)
            .getOrdersV2Response!!.ordersList.single().orderStatus

    @After
    fun standInTimesBack() {
        System.clearProperty("backend.orderSeconds")
        ApplicationInstance.ad_unit_ids = emptyList()
    }

    /**
     * The results of the order [before] made ([name], [images] images, from the stand-in's file endpoint), opened from
     * the profile, then [body] with the gallery (access granted).
     */
    private fun onTheOrdersResults(
        before: () -> Unit = ::anOrderTheStandInHasFinished, name: String = "Office Portraits", images: Int = 4,
        body: (MainActivity, TestGallery) -> Unit,
    ) {
        val gallery = TestGallery.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        onMainActivity(before) { activity, backend ->
            ApplicationInstance.appUrls = ApplicationInstance.appUrls!!.copy(bucket_users = "http://127.0.0.1:${backend.httpPort()}/files")
            tap("Profile_1")
            waitFor("the order among the creations") { name in texts() }
            settle()
            tap(name)
            waitFor("the order's results") { "Your Images" in texts() && descriptions().count { it == "Image" } == images }
            body(activity, gallery)
        }
    }

    /** Download All saves each of the order's images to the gallery (a paid order is not locked). */
    @Test
    fun downloadAllSavesTheOrdersFourImages() = onTheOrdersResults { _, gallery ->
        tap("Download All")
        waitFor("the order's four images in the gallery") { gallery.files().count { it.length() > 0 } == 4 }
    }

    /** The free pack is locked until its Watch Video sheet was shown: its Download All opens the plans, saving nothing. */
    @Test
    fun downloadAllOfALockedFreePackOpensThePlans() = onTheOrdersResults({ anOrderTheStandInHasFinished(pkgId = 103) }, "City Trip", 3) { activity, gallery ->
        tap("Download All")
        waitFor("the plans") { activity.galbeRioView?.currentDestination?.route == "SubscriptionHolder_1" }
        assertTrue(gallery.files().isEmpty())
    }

    /**
     * The pager's close closes it (no rewarded ad asked); its plan button's label is the trial text, no raw format; its
     * Share hands the image shown to a share chooser.
     */
    @Test
    fun anImageIsShared() = onTheOrdersResults { activity, _ ->
        tap("Image")
        waitFor("the creations pager") { "Share" in texts() }
        settle()
        assertTrue(texts().toString(), "Start Free Trial" in texts() && texts().none { "%1" in it })
        val adLogs = ShadowLog.getLogsForTag("AD_PLAY").size
        tap("Close")
        waitFor("the pager to close") { "Share" !in texts() }
        assertEquals(adLogs, ShadowLog.getLogsForTag("AD_PLAY").size)
        tap("Image")
        waitFor("the creations pager") { "Share" in texts() }
        settle()
        val send = startedBy(activity) { tap("Share") }
        assertEquals(listOf(Intent.ACTION_SEND, "image/*"), listOf(send.action, send.type))
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
    }

    /** The pager's plan button buys the selected plan: once the store reports it bought, the stand-in holds the subscription. */
    @Test
    fun thePagersPlanButtonBuysTheSelectedPlan() = onTheOrdersResults { activity, _ ->
        handInPlans(activity)
        // What the activity does once Play connects (billingReady), which it can't here: listen for purchases.
        activity.listenPlanPurchase()
        tap("Image")
        waitFor("the creations pager") { "Share" in texts() }
        settle()
        tap("Continue for \$2.5/week")
        waitFor("the purchase asked for") { activity.viewModel.planSelected }
        playReportsBought(activity.inAppPurchaseHelper, "monthly_plan", "pager-token")
        waitFor("the plan on the stand-in") { activity.viewModel.currentSubscription.value?.planID == "monthly_plan" }
    }

    /**
     * An ad order's image plays the rewarded ad first for a user without a subscription: the ad is asked for (the
     * ads stand-in has no fill; the app asks twice more) and no pager opens.
     */
    @Test
    fun anAdOrdersImageAsksForTheRewardedAdFirst() = onTheOrdersResults({ anOrderTheStandInHasFinished(byAd = true) }) { _, _ ->
        ApplicationInstance.ad_unit_ids = listOf("rewarded-unit")
        tap("Image")
        waitFor("the ad's three no-fill answers") { ShadowLog.getLogsForTag("AD_PLAY").count { it.msg.startsWith("loadAdError") } == 3 }
        settle()
        assertTrue(texts().toString(), "Download" !in texts() && descriptions().count { it == "Image" } == 4)
    }

    /** Its Watch Video opens the order's video (MyCreations_Results_3), whose Share offers the video the stand-in made. */
    @Test
    fun theOrdersVideoIsShared() = onTheOrdersResults { activity, _ ->
        tap("Play Video Icon")
        waitFor("the order's video") { "Share" in texts() }
        settle()
        val order = activity.viewModel.selectedOrder.value!!
        val video = "${ApplicationInstance.appUrls!!.bucket_users}/${ApplicationInstance.loggedInUser!!.userId}/${order.orderProfile}/video/${order.orderId}.mp4"
        val play = startedBy(activity) { tap("Share") }
        assertEquals(listOf(Intent.ACTION_VIEW, video, "video/*"), listOf(play.action, play.dataString, play.type))
        assertTrue(stored(video))
    }

    /** An image saved from the creations pager; the rate-us prompt that follows it, whose Write To Us starts the support mail. */
    @Test
    fun anImageIsSavedToTheGalleryAndTheUserWritesToUs() = onTheOrdersResults { activity, gallery ->
        tap("Image")
        waitFor("the creations pager") { "Download" in texts() }
        settle()
        tap("Download")
        waitFor("the image in the gallery") { gallery.files().any { it.length() > 0 } }
        waitFor("the rate-us prompt") { "Write To Us" in texts() }
        settle()
        tapForTheSupportMail(activity, "Write To Us")
        waitFor("the prompt to close") { "Write To Us" !in texts() }
    }
}
