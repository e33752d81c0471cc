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
import com.evroria.ui.presentation.MainActivityDriver.tapNth
import com.evroria.ui.presentation.MainActivityDriver.texts
import com.evroria.ui.presentation.MainActivityDriver.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import app.items.EditItem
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
    private fun twentyThreeEditsOnTheStandIn() = editsOnTheStandIn(List(23) { 1L to png(64, 64) })

    private fun png(width: Int, height: Int) =
        java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(java.awt.image.BufferedImage(width, height, 1), "png", it) }.toByteArray()

    /** A subscriber's edits, one a (tool, photo) in [edits], the last the newest: the photo uploaded (twice for the face swap), the edit done. */
    private fun editsOnTheStandIn(edits: List<Pair<Long, ByteArray>>) = runBlocking {
        System.setProperty("backend.orderSeconds", "0")
        aSubscriberOnTheStandIn()
        val repository = PaymentRepository()
        val userId = signInAsGuest(repository).toString()
        for ((tool, photo) in edits) {
            val urls = ((repository.getSignedS3UrlsForAiTools(UserDataRequestModel(userId, toolId = tool)) as SuccessResult<*>).data as ZionResult)
                .getSignedS3UrlsForAIToolsResponse!!
            for (url in listOf(urls.firstImageUri, urls.secondImageUri).take(if (tool == 2L) 2 else 1)) {
                (java.net.URL(url).openConnection() as java.net.HttpURLConnection).run {
                    requestMethod = "PUT"; doOutput = true; outputStream.use { it.write(photo) }; responseCode
                }
            }
            repository.placeUserEditOrder(UserDataRequestModel(userId, toolId = tool, imageUrl = urls.firstImageUri))
        }
    }

    /** Whether the grid's tile of the stand-in's [index]th edit (newest first) drew its thumbnail, as the stand-in serves it. */
    private fun tileDrawn(files: String, index: Int): Boolean {
        val userId = ApplicationInstance.loggedInUser!!.userId.toString()
        val edit = MainActivityDriver.standInEdits()[index]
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

    /**
     * A finished edit tapped in My Images opens TransitionScreen_1 as its own tool's page: the tool's title, the edit's
     * picture (its result as the stand-in serves it), Download, HD and Share; back leads to the profile and its bar.
     * An Enhance edit first, then a face swap one (the newest of the two is Enhance's: the first tile).
     */
    @Test
    fun aFinishedEditOpensItsOwnToolsPageAndBackLeadsToTheProfile() = try {
        onMainActivity({ editsOnTheStandIn(listOf(2L to png(80, 40), 1L to png(48, 64))) }) { activity, backend ->
            val files = "http://127.0.0.1:${backend.httpPort()}/files"
            ApplicationInstance.appUrls!!.bucket_users = files
            val userId = ApplicationInstance.loggedInUser!!.userId.toString()
            val edits = MainActivityDriver.standInEdits()
            tap("Profile_1")
            waitFor("the profile") { "My Images" in texts() }
            settle()
            tap("My Images")
            waitFor("the two tiles") { descriptions().count { it == "Edit" } == 2 }
            for ((tile, title) in listOf("Enhance your image quality", "Swap your face into any photo").withIndex()) {
                val edit = edits[tile]
                tapNth("Edit", tile)
                waitFor("the edit's page") { activity.galbeRioView?.currentDestination?.route == "TransitionScreen_1" && title in texts() }
                settle()
                assert(descriptions().containsAll(listOf("Edited Image", "Download Image", "Download HD Image", "Share Image"))) { descriptions() }
                val result = javax.imageio.ImageIO.read(java.net.URL("$files/$userId/user_edits/${edit.toolId}/edits/${edit.orderId}_1.jpg"))
                val shown = activity.viewModel.editedBitmap.value
                assertEquals(listOf(result.width, result.height), listOf(shown.width, shown.height))

                activity.onBackPressedDispatcher.onBackPressed()
                waitFor("the profile") { activity.galbeRioView?.currentDestination?.route == "Profile_1" && "My Images" in texts() }
                settle()
                assertTrue("Profile_1" in descriptions()) // the bar
            }

            // Seen again while the stand-in counts them as still in work: a tap shows the toast, no page opens.
            System.setProperty("backend.orderSeconds", "3600")
            tap("HomePage_1")
            waitFor("the home") { activity.galbeRioView?.currentDestination?.route == "HomePage_1" }
            settle()
            tap("Profile_1")
            waitFor("the profile") { "My Images" in texts() }
            settle()
            tap("My Images")
            waitFor("the pending tiles") { activity.viewModel.editableItemList.value.all { (it as EditItem).editStatus == "PENDING" } && "Edit" in descriptions() }
            settle()
            tapNth("Edit", 0)
            settle()
            assertEquals("This order is still in processing!", ShadowToast.getTextOfLatestToast())
            assertEquals("Profile_1", activity.galbeRioView?.currentDestination?.route)
        }
    } finally { System.clearProperty("backend.orderSeconds") }
}
