package com.evroria.ui.presentation

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.ImageView
import app.photo.viewholder.PhotoPickerViewHolder
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.upload.UploadPhotoFragment
import com.evroria.R
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.ui.presentation.MainActivityDriver.aSubscriberOnTheStandIn
import com.evroria.ui.presentation.MainActivityDriver.continueWithTheGalleryPhoto
import com.evroria.ui.presentation.MainActivityDriver.onMainActivity
import com.evroria.ui.presentation.MainActivityDriver.scrollTo
import com.evroria.ui.presentation.MainActivityDriver.settle
import com.evroria.ui.presentation.MainActivityDriver.stored
import com.evroria.ui.presentation.MainActivityDriver.tap
import com.evroria.ui.presentation.MainActivityDriver.tapAfter
import com.evroria.ui.presentation.MainActivityDriver.tapBeside
import com.evroria.ui.presentation.MainActivityDriver.texts
import com.evroria.ui.presentation.MainActivityDriver.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The face swap (GalbeRio_1), driven from MainActivity as a user taps: opened from the home's AI tools row
 * (after an Enhance edit) or from the AI tools, a base image and a new face each picked from the gallery on the face swap picker
 * (AIGalbeRioActivity), the swap uploaded to the stand-in's signed URLs and ordered as an edit; without a
 * subscription the page offers the upgrade, which opens the paywall.
 */
@RunWith(RobolectricTestRunner::class)
class FaceSwapTest {

    private fun openFaceSwap() {
        tapAfter("AI Tools New", "View All")
        waitFor("the AI tools") { "More Tools For You" in texts() }
        tap("Face Swap")
        waitFor("the face swap page") { "Add Base Image" in texts() }
    }

    /** A slot's popup "Upload Photo": the picker MainActivity starts takes one gallery photo past its face check. */
    private fun pickFromGallery(main: MainActivity) {
        settle()
        tap("Upload Photo")
        val started = shadowOf(main).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(AIGalbeRioActivity::class.java, started.intent).setup().get()
        waitFor { (picker.findViewById<RecyclerView>(R.id.recycler)?.adapter?.itemCount ?: 0) > 0 }
        // The first photo ticked, as a user does once its row shows.
        val grid = picker.findViewById<RecyclerView>(R.id.recycler)!!
        bindViews(picker)
        val row = grid.findViewHolderForAdapterPosition(0) as PhotoPickerViewHolder
        row.binding.executePendingBindings()
        views(row.itemView).first { it is ImageView && it.hasOnClickListeners() }.performClick()
        idle()
        waitFor { bindViews(picker); picker.supportFragmentManager.fragments.last() is UploadPhotoFragment && picker.viewModel.loadingLiveData.value == false }
        bindViews(picker)
        tap(picker, "Continue")
        assert(picker.isFinishing)
        shadowOf(main).receiveResult(started.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    /**
     * A frame's layout and binding pass over the picker's views (MainActivity's test holds the frames
     * back for Compose's popups; the picker's rows bind on them).
     */
    private fun bindViews(picker: Activity) {
        val root = picker.window.decorView
        val screen = picker.resources.displayMetrics
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, screen.widthPixels, screen.heightPixels)
        views(root).forEach { DataBindingUtil.getBinding<ViewDataBinding>(it)?.executePendingBindings() }
    }

    @Test
    fun aBaseImageAndANewFaceAreUploadedAndTheSwapOrderedAfterAnotherToolsEdit() = onMainActivity(::aSubscriberOnTheStandIn) { activity, backend ->
        System.setProperty("backend.orderSeconds", "0")
        try {
            val files = "http://127.0.0.1:${backend.httpPort()}/files"
            ApplicationInstance.appUrls!!.bucket_users = files
            shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
            TestGallery.install().apply { add(face = true); add(face = true, shade = 1) }
            scrollTo("Enhance") // the home's AI tools row: an edit of another tool first
            tap("Enhance")
            continueWithTheGalleryPhoto()
            waitFor("Enhance's result") { activity.galbeRioView?.currentDestination?.route == "TransitionScreen_1" && "Enhance your image quality" in texts() }
            repeat(3) { activity.onBackPressedDispatcher.onBackPressed(); settle() } // Enhance's page, the AI tools, the home
            scrollTo("Face Swap") // the home's AI tools row
            tap("Face Swap")
            waitFor("the face swap page") { "Add Base Image" in texts() }

            tap("Add Image")
            pickFromGallery(activity)
            tapBeside("Add Base Image", "Add Image")
            pickFromGallery(activity)
            waitFor("the swap button") { "Swap Face" in texts() }
            assert("Go Ad Free" !in texts())
            tap("Swap Face")
            waitFor("the swap's result") { activity.galbeRioView?.currentDestination?.route == "TransitionScreen_1" && "Swap your face into any photo" in texts() }

            // Each edit under its own uuid, done; the swap's photos under its own tool.
            val uuid = activity.viewModel.userEditImageUrl.value
            val userId = ApplicationInstance.loggedInUser!!.userId
            val (edit, enhanced) = MainActivityDriver.standInEdits()
            assertEquals(listOf(2L, uuid, "SUCCESS", 1L, "SUCCESS"), listOf(edit.toolId, edit.userImageUuid, edit.status, enhanced.toolId, enhanced.status))
            assert(enhanced.userImageUuid != uuid)
            for (name in listOf("$uuid.png", "${uuid}_2.png")) assert(stored("$files/$userId/user_edits/2/user_images/$name")) { name }
        } finally {
            System.clearProperty("backend.orderSeconds")
        }
    }

    @Test
    fun withoutASubscriptionTheUpgradeOpensThePaywall() = onMainActivity { activity, _ ->
        TestGallery.install().apply { add(face = true); add(face = true, shade = 1) }
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        openFaceSwap()
        tap("Add Image")
        pickFromGallery(activity)
        tapBeside("Add Base Image", "Add Image")
        pickFromGallery(activity)
        waitFor("the upgrade button") { "Go Ad Free" in texts() }
        tap("Go Ad Free")
        waitFor("the paywall") { activity.galbeRioView?.currentDestination?.route == "Subscription_1" }
    }
}
