package com.evroria.ui.presentation

import app.billing3.PaymentRepository
import app.domain.interactors.ZionResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import coil.memory.MemoryCache
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.MainActivityDriver.aSubscriberOnTheStandIn
import com.evroria.ui.presentation.MainActivityDriver.onMainActivity
import com.evroria.ui.presentation.MainActivityDriver.signInAsGuest
import com.evroria.ui.presentation.MainActivityDriver.descriptions
import com.evroria.ui.presentation.MainActivityDriver.scrollToItem
import com.evroria.ui.presentation.MainActivityDriver.settle
import com.evroria.ui.presentation.MainActivityDriver.tap
import com.evroria.ui.presentation.MainActivityDriver.texts
import com.evroria.ui.presentation.MainActivityDriver.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile's edits tab (My Images), driven from MainActivity: the stand-in's edits a page (GetUserEdits) at a time. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class ProfileEditsTest {

    /**
     * On an earlier visit this device's user, a subscriber, made twenty-three edits with Enhance, each photo uploaded to
     * its signed URL (three pages: 10, 10, 3); the stand-in has done them.
     */
    private fun twentyThreeEditsOnTheStandIn() = runBlocking {
        System.setProperty("backend.orderSeconds", "0")
        aSubscriberOnTheStandIn()
        val repository = PaymentRepository()
        val userId = signInAsGuest(repository).toString()
        val photo = java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(64, 64, 1), "png", it) }.toByteArray()
        repeat(23) {
            val urls = ((repository.getSignedS3UrlsForAiTools(UserDataRequestModel(userId, toolId = 1)) as SuccessResult<*>).data as ZionResult)
                .getSignedS3UrlsForAIToolsResponse!!
            (java.net.URL(urls.firstImageUri).openConnection() as java.net.HttpURLConnection).run {
                requestMethod = "PUT"; doOutput = true; outputStream.use { it.write(photo) }; responseCode
            }
            repository.placeUserEditOrder(UserDataRequestModel(userId, toolId = 1, imageUrl = urls.firstImageUri))
        }
    }

    /** Whether the grid's tile of the stand-in's [index]th edit (newest first) drew its thumbnail, as the stand-in serves it. */
    private fun tileDrawn(files: String, index: Int): Boolean {
        val userId = ApplicationInstance.loggedInUser!!.userId.toString()
        val edit = ((runBlocking { PaymentRepository().getUserEdits(UserDataRequestModel(userId, pageNum = -1)) } as SuccessResult<*>).data as ZionResult)
            .getUserEditsResponse!!.userEditsList[index]
        val key = MemoryCache.Key("$files/$userId/user_edits/1/user_images/${edit.userImageUuid}_1_512.jpg")
        return coil.Coil.imageLoader(ApplicationInstance.instance).memoryCache!![key] != null
    }

    @Test
    fun theGridDrawsAPageMoreAsTheUserScrollsToItsEnd() = try { onMainActivity(::twentyThreeEditsOnTheStandIn) { activity, backend ->
        val files = "http://127.0.0.1:${backend.httpPort()}/files"
        ApplicationInstance.appUrls!!.bucket_users = files
        tap("Profile_1")
        waitFor("the profile") { "My Images" in texts() && activity.viewModel.currentSubscription.value != null }
        assertFalse("Go Ad Free for a subscriber", "Go Ad Free" in texts())
        settle()
        tap("My Images")
        waitFor("the first page's tiles") { "Edit" in descriptions() }
        waitFor("the newest edit's picture") { tileDrawn(files, 0) }
        assertFalse("an eleventh tile before the user scrolls", scrollToItem(10))
        assertTrue(scrollToItem(9))
        waitFor("the second page's tiles") { scrollToItem(19) }
        waitFor("the third page's tiles") { scrollToItem(22) }
        assertFalse("a tile past the last edit", scrollToItem(23))
        waitFor("the oldest edit's picture") { tileDrawn(files, 22) }
    } } finally { System.clearProperty("backend.orderSeconds") }
}
