package com.evroria.ui.presentation

import android.Manifest
import android.content.Intent
import app.billing3.PaymentRepository
import app.domain.interactors.ZionResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.MainActivityDriver.descriptions
import com.evroria.ui.presentation.MainActivityDriver.onMainActivity
import com.evroria.ui.presentation.MainActivityDriver.buyAnExtraPack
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * My Creations' results (MyCreations_Results_1), driven from MainActivity as a user taps: an order's
 * generated images, which the stand-in makes and serves once the order's time has passed, and one of them
 * saved to the gallery from the creations pager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MyCreationsResultsTest {

    /** On an earlier visit this device's user bought an extra pack and ordered Office Portraits (4 images) with it. */
    private fun anOrderTheStandInHasFinished() = runBlocking {
        System.setProperty("backend.orderSeconds", "1")
        val repository = PaymentRepository()
        val userId = signInAsGuest(repository)
        buyAnExtraPack(userId)
        repository.placePackageOrder(UserDataRequestModel(userId.toString(), pkgId = 101))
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
    }

    /** The user's images come from the stand-in's file endpoint. */
    private fun imagesFrom(backend: Backend) {
        ApplicationInstance.appUrls = ApplicationInstance.appUrls!!.copy(bucket_users = "http://127.0.0.1:${backend.httpPort()}/files")
    }

    private fun openTheOrder() {
        tap("Profile_1")
        waitFor("the order among the creations") { "Office Portraits" in texts() }
        settle()
        tap("Office Portraits")
        waitFor("the order's results") { "Your Images" in texts() && descriptions().count { it == "Image" } == 4 }
    }

    /** The order's images show; its Watch Video opens the order's video (MyCreations_Results_3), whose Share offers the video the stand-in made. */
    @Test
    fun theOrdersFourImagesShowAndItsVideoIsShared() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        onMainActivity(::anOrderTheStandInHasFinished) { activity, backend ->
            imagesFrom(backend)
            openTheOrder()
            tap("Play Video Icon")
            waitFor("the order's video") { "Share" in texts() }
            settle()
            val order = activity.viewModel.selectedOrder.value!!
            val video = "http://127.0.0.1:${backend.httpPort()}/files/${ApplicationInstance.loggedInUser!!.userId}/${order.orderProfile}/video/${order.orderId}.mp4"
            val play = startedBy(activity) { tap("Share") }
            assertEquals(listOf(Intent.ACTION_VIEW, video, "video/*"), listOf(play.action, play.dataString, play.type))
            assertTrue(stored(video))
        }
    }

    /** An image saved from the creations pager; the rate-us prompt that follows it, whose Write To Us starts the support mail. */
    @Test
    fun anImageIsSavedToTheGalleryAndTheUserWritesToUs() {
        val gallery = TestGallery.install()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        onMainActivity(::anOrderTheStandInHasFinished) { activity, backend ->
            imagesFrom(backend)
            openTheOrder()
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
}
