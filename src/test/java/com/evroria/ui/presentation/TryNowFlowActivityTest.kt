package com.evroria.ui.presentation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.upload.AddCloseUpPhotoFragment
import app.upload.ImagePickerFragment
import app.upload.UploadPhotoFragment
import app.upload.UploadPhotosFragment
import app.upload.UploadPhotosFragment2
import com.evroria.legacy.app.utility.AppUrls
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import kotlinx.coroutines.runBlocking
import screenstate.PurchaseFlow
import stubs.backend.Backend
import com.evroria.legacy.app.viewmodel.userProfilesResponse

@RunWith(RobolectricTestRunner::class)
class TryNowFlowActivityTest {
    /** The upload activity [startTryNow] started, for Android's taking it down. */
    private lateinit var upload: org.robolectric.android.controller.ActivityController<TryNowFlowActivity>

    @Test
    fun startsOnTheUploadGuideWithThePackageAndShowsTheFooterWhileLoading() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TryNowFlowActivity::class.java)
            .putExtra("INTENT_KEY_PACKAGE_ID", 42L)
        val activity = Robolectric.buildActivity(TryNowFlowActivity::class.java, intent).setup().get()

        assertEquals(42L, activity.viewModel.elapsedTime)
        assertTrue(activity.supportFragmentManager.findFragmentByTag("TryNowFragment") is UploadPhotosFragment2)
        activity.viewModel.setLoading(true)
        assertEquals(View.VISIBLE, activity.binding.footerLayout.visibility)
        activity.viewModel.setLoading(false)
        assertEquals(View.GONE, activity.binding.footerLayout.visibility)
    }

    /**
     * From MainActivity's try-now start to the gallery picker: after the permission the picker
     * reads the gallery through the activity's shared view models (the fragments'
     * activityViewModels, made by Hilt's factory), and its close button goes back to the guide.
     */
    @Test
    fun fromMainActivityTheGuideOpensThePickerWhichLoadsTheGalleryOnceAllowedAndClosesBackToTheGuide() {
        Backend.start("127.0.0.1", 0, 0).use { backend ->
            val activity = startTryNow(backend)
            assertTrue(texts(activity).containsAll(listOf("Photo guidelines", "Upload Photos")))

            tap(activity, "Upload Photos")
            assertTrue(activity.supportFragmentManager.fragments.last() is ImagePickerFragment)
            assertTrue(texts(activity).containsAll(listOf("Add Photos", "0 Selected", "Import 0 Images")))

            // The picker asks for the gallery; the user allows it.
            assertTrue(Manifest.permission.READ_MEDIA_IMAGES in shadowOf(activity).lastRequestedPermission.requestedPermissions)
            allowGallery(activity)
            assertTrue(texts(activity).containsAll(listOf("0 Selected", "Import 0 Images")))

            tapDescribed(activity, "Close")
            assertTrue(activity.supportFragmentManager.fragments.last() is UploadPhotosFragment2)
            assertTrue(texts(activity).contains("Upload Photos"))
        }
    }

    @Test
    fun twelvePhotosAndAGalleryCloseUpReachTheUploadScreenWhereTheirFaceChecksStart() {
        Backend.start("127.0.0.1", 0, 0).use { backend ->
            val activity = startTryNow(backend)
            val gallery = TestGallery.install()
            repeat(12) { gallery.add(face = true) }

            tap(activity, "Upload Photos")
            allowGallery(activity)
            assertTrue(texts(activity).contains("Import 0 Images"))
            selectPhotos(activity, 12)
            tap(activity, "Import 12 Images")
            assertTrue(activity.supportFragmentManager.fragments.last() is AddCloseUpPhotoFragment)
            // The close-up selfie, from the gallery: one photo, imported as soon as it is ticked.
            tap(activity, "Upload Photo")
            selectPhotos(activity, 1)
            waitFor { activity.supportFragmentManager.fragments.last() is UploadPhotoFragment && activity.viewModel.loadingLiveData.value == false }
            tap(activity, "Continue")
            assertTrue(activity.supportFragmentManager.fragments.last() is UploadPhotosFragment)
            // The 12 photos fill the upload grid, each waiting for its face check.
            val grid = activity.supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.recycler)!!
            assertEquals(12, grid.adapter!!.itemCount)
            assertTrue(texts(activity).contains("Checking your photos"))
        }
    }

    /**
     * The face model MainActivity asked for is downloaded from the stand-in; 13 photos, the second
     * of someone else, are each checked against the gallery close-up (one face, the same person),
     * and the close-up and the zip of the 12 valid photos' own crops go to the stand-in's signed
     * URLs, which then reports the new profile's model as in training.
     */
    @Test
    fun twelveFacePhotosOfTheSelfiesPersonAreUploadedAndTheModelGoesIntoTraining() {
        Backend.start("127.0.0.1", 0, 0).use { backend ->
            val activity = startTryNow(backend, signedIn = true)
            val gallery = TestGallery.install()
            // Newest first in the picker: a face (the close-up too), someone else's, then 12 faces.
            repeat(12) { gallery.add(face = true) }
            gallery.add(face = true, other = true)
            gallery.add(face = true)

            pickTwelveAndACloseUp(activity, 13)
            waitFor { backend.storedFiles().count { it.endsWith("/resemblanceimage.png") || it.endsWith("/trainingImages.zip") } == 2 }
            val zip = backend.storedFiles().first { it.endsWith("/trainingImages.zip") }
            val crops = java.util.zip.ZipInputStream(backend.storedFile(zip).inputStream()).use { z ->
                generateSequence { z.nextEntry }.map { javax.imageio.ImageIO.read(z.readBytes().inputStream()) }.toList()
            }
            assertEquals(12, crops.size)
            // Each crop's centre is the close-up person's pale face, not the other's ruddy one.
            assertTrue(crops.all { java.awt.Color(it.getRGB(it.width / 2, it.height / 2)).green > 130 })
            waitFor { (activity.viewModel.userProfilesResponse.value as? app.domain.interactors.ZionResult)?.getUserProfileResponse?.userProfilesList?.any { it.modelStatus == "processing" } == true }
        }
    }

    /**
     * Two photos without a face fail their check: they are marked in the grid, the title asks for two
     * more and nothing is uploaded. Once the grid is scrolled down and back up (rows shown again in
     * reused cells) only those photos are marked and each row shows its own photo. The marked photos
     * removed by their badges, the grid ends in one add tile, which opens the picker with the 10 kept
     * photos ticked; two more make 12, and the stand-in's zip holds those 12.
     */
    @Test
    fun addMoreAfterARemovedPhotoOpensThePickerWithTheKeptPhotosTicked() {
        Backend.start("127.0.0.1", 0, 0).use { backend ->
            val activity = startTryNow(backend, signedIn = true)
            val gallery = TestGallery.install()
            // Newest first in the picker: a face, two photos without one, 12 faces (the oldest two not imported).
            val photos = List(12) { gallery.add(face = true) } + gallery.add(face = false) + gallery.add(face = false) + gallery.add(face = true)

            pickTwelveAndACloseUp(activity)
            waitFor { texts(activity).contains("Add 2 more photos") }
            assertTrue(backend.storedFiles().none { it.endsWith("/trainingImages.zip") })
            cell(activity, 11)
            cell(activity, 0)
            assertEquals(listOf(1, 2), markedPhotos(activity))
            assertEquals(photos.reversed().take(12).map { it.toString() }, (0 until 12).map { shownPhoto(activity, it) })
            tapCell(activity, 1)
            tapCell(activity, 1)
            // The 10 kept photos and one add tile.
            assertEquals(11, activity.supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.recycler)!!.adapter!!.itemCount)
            tapCell(activity, 10, "Add More Photos")
            assertTrue(activity.supportFragmentManager.fragments.last() is ImagePickerFragment)
            assertTrue(texts(activity).containsAll(listOf("10 Selected", "Import 10 Images")))

            tapCell(activity, 12)
            tapCell(activity, 13)
            tap(activity, "Import 12 Images")
            waitFor { backend.storedFiles().any { it.endsWith("/trainingImages.zip") } }
            val zip = backend.storedFiles().first { it.endsWith("/trainingImages.zip") }
            assertEquals(12, photosIn(backend.storedFile(zip)))
        }
    }

    /**
     * Back while the photos upload, the exit sheet's right button goes on with the upload; the
     * activity finishes and is taken down before the uploads end (a slow network); the zip still
     * reaches the stand-in, and the app takes the uploads' end without a crash.
     */
    @Test
    fun theExitSheetsContinueLetsTheUploadsEndAfterTheScreenHasGone() {
        Backend.start("127.0.0.1", 0, 0).use { backend ->
            val activity = startTryNow(backend, signedIn = true)
            val gallery = TestGallery.install()
            repeat(12) { gallery.add(face = true) }

            pickTwelveAndACloseUp(activity)
            aBusyFileServer(backend).use {
                waitFor { ShadowLog.getLogsForTag("SIGNED S3 URL ").isNotEmpty() }
                tapDescribed(activity, "Back")
                assertTrue(sheetTexts(activity).containsAll(listOf("Exit without uploading your photos?",
                    "If you exit now, your photos are not uploaded and your progress will be lost.", "No, Continue Upload", "Yes, Exit")))
                tapInSheet(activity, "No, Continue Upload")
                assertTrue(activity.isFinishing)
                assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
                upload.pause().stop().destroy()
            }
            // The uploads end behind the screen that has gone: the zip of the 12 reaches the stand-in, and the
            // app takes their end (posted to the main thread) without a crash.
            waitFor { ShadowLog.getLogsForTag("UploadPhotos").any { it.msg.startsWith("Upload result") } }
            Thread.sleep(100)
            idle()
            assertTrue(activity.isDestroyed)
            val zip = backend.storedFiles().first { it.endsWith("/trainingImages.zip") }
            assertEquals(12, photosIn(backend.storedFile(zip)))
        }
    }

    /** The photo the [position]th grid row shows: the picture asked for its view (Glide's request, held on the view). */
    private fun shownPhoto(activity: TryNowFlowActivity, position: Int): String? {
        val photo = cell(activity, position).findViewById<android.widget.ImageView>(R.id.photo_image)!!
        return com.bumptech.glide.request.target.DrawableImageViewTarget(photo).request?.toString()?.substringAfter("[model=")?.substringBefore(",")
    }

    /** A slow network: the stand-in's file server busy with a request that isn't sent whole until closed. */
    private fun aBusyFileServer(backend: Backend): java.io.Closeable {
        val socket = java.net.Socket("127.0.0.1", backend.httpPort())
        socket.getOutputStream().apply { write("PUT /files/busy HTTP/1.1\r\nHost: 127.0.0.1\r\n".toByteArray()); flush() }
        Thread.sleep(200)
        return socket
    }

    /**
     * In the order flow a user without a subscription gets the plan panel once the photos are uploaded; its Continue, a
     * plan selected, opens Play's purchase sheet for what step 0 buys, the extra pack Play described (a new purchase: the
     * panel stays); once Play reports it bought, the stand-in records it and the photos make the profile the order is for.
     */
    @Test
    fun withoutASubscriptionThePlanPanelsContinueBuysTheExtraPack() {
        Backend.start("127.0.0.1", 0, 0).use { backend ->
            val activity = startTryNow(backend, signedIn = true) {
                it.mainViewModel.appFlowState.value = PurchaseFlow.PLACE_ORDER_FLOW
                MainActivityDriver.handInPlans(it)
            }
            val gallery = TestGallery.install()
            repeat(12) { gallery.add(face = true) }
            pickTwelveAndACloseUp(activity)
            waitFor { "Choose your plan" in MainActivityDriver.texts() }
            val upload = activity.supportFragmentManager.fragments.last() as UploadPhotosFragment
            val extraPack = runBlocking { MainActivityDriver.extraPackId(ApplicationInstance.loggedInUser!!.userId!!) }
            MainActivityDriver.handInExtraPack(upload.inAppPurchaseHelper, extraPack)
            val play = MainActivityDriver.playHandedTo(upload.inAppPurchaseHelper, extraPack)
            MainActivityDriver.tap("Weekly")
            MainActivityDriver.tap("Continue")
            waitFor { play.sheets == listOf(MainActivityDriver.extraPackSheet(extraPack)) }
            assertTrue("Choose your plan" in MainActivityDriver.texts() && !activity.isFinishing)
            MainActivityDriver.playReportsBought(upload.inAppPurchaseHelper, extraPack, "panel-token")
            waitFor { shadowOf(activity).resultCode == Activity.RESULT_OK }
        }
    }

    /** The picker imports 12 to 15 photos: with 11 ticked its import stays off under the "at least 12" note. */
    @Test
    fun elevenPhotosLeaveTheImportOffUnderTheAtLeastTwelveNote() {
        Backend.start("127.0.0.1", 0, 0).use { backend ->
            val activity = startTryNow(backend)
            val gallery = TestGallery.install()
            repeat(12) { gallery.add(face = true) }

            tap(activity, "Upload Photos")
            allowGallery(activity)
            selectPhotos(activity, 11)

            assertTrue(texts(activity).containsAll(listOf("11 Selected", "Select at least 12 photos of yourself")))
            val importButton = views(activity.window.decorView).last { it is TextView && it.text.toString() == "Import 11 Images" }
            assertFalse(importButton.isEnabled)
        }
    }

    /**
     * MainActivity's try-now start, once the device has carried out the face-model download it asked
     * for (the device's host setting points the model's address at the stand-in); with [signedIn],
     * once its guest sign-in has answered too.
     */
    private fun startTryNow(backend: Backend, signedIn: Boolean = false, before: (MainActivity) -> Unit = {}): TryNowFlowActivity {
        val port = backend.grpcPort().toString()
        ApplicationInstance.appUrls = AppUrls("", "", "", "127.0.0.1", port, "127.0.0.1", port, true)
        Settings.Secure.putString(ApplicationInstance.instance.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // A new process: no model download is under way yet.
        ApplicationInstance.setModelDownloadingState(false)
        val main = Robolectric.buildActivity(MainActivity::class.java).create().let { if (signedIn) it.start() else it }.get()
        if (signedIn) {
            // The guest sign-in MainActivity's resume starts (resumed and shown, its home's frames
            // would keep the looper from idling); started, it takes the answer.
            main.refreshAppData()
            waitFor { main.viewModel.guestLoginResult.value?.success == true }
        }
        TestDownloads.complete(mapOf("https://assets.example/" to backend.fileBase()))
        before(main)
        MainActivityHandler(main, 0).invoke(false)
        val started = shadowOf(main).nextStartedActivity
        assertEquals(TryNowFlowActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(TryNowFlowActivity::class.java, started).also { upload = it }.setup().get()
    }

}
