package com.evroria.ui.presentation

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evroria.R
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

// A user's taps on the upload flows' screens, shared by their tests.

internal fun allowGallery(activity: Activity) {
    val request = shadowOf(activity).lastRequestedPermission
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*request.requestedPermissions)
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
        IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    idle()
}

/** Ticks the first [count] photos of the picker's grid, scrolling to each as a user does. */
internal fun selectPhotos(activity: Activity, count: Int) {
    for (i in 0 until count) tapCell(activity, i)
}

/** The [position]th cell of the top screen's grid, scrolled to as a user does. */
internal fun cell(activity: Activity, position: Int): View {
    val grid = views(activity.window.decorView).last { it.id == R.id.recycler } as RecyclerView
    grid.scrollToPosition(position)
    // The frame's layout pass, which moves the grid to the scrolled position.
    grid.measure(View.MeasureSpec.makeMeasureSpec(grid.width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(grid.height, View.MeasureSpec.EXACTLY))
    grid.layout(grid.left, grid.top, grid.right, grid.bottom)
    // The next frame binds the rows just shown.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    return grid.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The positions of the upload grid's 12 photos marked as failing their check (the badge shown). */
internal fun markedPhotos(activity: Activity): List<Int> =
    (0 until 12).filter { cell(activity, it).findViewById<View>(R.id.invalid_badge)!!.visibility == View.VISIBLE }

/** How many photos a training zip holds. */
internal fun photosIn(zip: ByteArray): Int = java.util.zip.ZipInputStream(zip.inputStream()).use { z -> generateSequence { z.nextEntry }.count() }

/** A tap on a grid cell's picture described [description], or else its first tappable one (a photo's tick, a marked photo's badge). */
internal fun tapCell(activity: Activity, position: Int, description: String? = null) {
    val item = cell(activity, position)
    views(item).first { it is android.widget.ImageView && it.hasOnClickListeners() && (description == null || it.contentDescription == description) }.performClick()
    idle()
}

/** The open sheet's words: a bottom sheet is a dialog's window of its own. */
internal fun sheetTexts(activity: androidx.fragment.app.FragmentActivity): List<String> {
    idle()
    val sheet = activity.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().last()
    return views(sheet.dialog!!.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }
}

/** A user's tap on the open sheet's button showing [text]. */
internal fun tapInSheet(activity: androidx.fragment.app.FragmentActivity, text: String) {
    idle()
    val sheet = activity.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>().last()
    views(sheet.dialog!!.window!!.decorView).last { it is TextView && it.text.toString() == text }.performClick()
    idle()
}

/** The looper's due tasks; where frames wait for the clock (a MainActivity test's paused choreographer), a few frames too. */
internal fun idle() {
    shadowOf(Looper.getMainLooper()).idle()
    if (ShadowChoreographer.isPaused()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
}

/** Lets the looper's clock and the other threads (image loads, detection, calls) run until [done]. */
internal fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        Thread.sleep(10)
    }
}

internal fun views(v: View): List<View> =
    if (v.visibility != View.VISIBLE) emptyList()
    else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

internal fun texts(activity: Activity): List<String> {
    idle()
    return views(activity.window.decorView).filterIsInstance<TextView>().map { it.text.toString() }
}

/** A user's tap on the enabled view showing [text] (the last shown: the top screen's). */
internal fun tap(activity: Activity, text: String) {
    idle()
    val view = views(activity.window.decorView).last { it is TextView && it.text.toString() == text }
    assertTrue("$text is enabled", view.isEnabled)
    view.performClick()
    idle()
}

internal fun tapDescribed(activity: Activity, description: String) {
    idle()
    val view = views(activity.window.decorView).last { it.contentDescription?.toString() == description }
    view.performClick()
    idle()
}

/** 12 gallery photos (or [photos]) imported, then the close-up picked from the gallery and the upload screen opened. */
internal fun pickTwelveAndACloseUp(activity: TryNowFlowActivity, photos: Int = 12) {
    tap(activity, "Upload Photos")
    allowGallery(activity)
    selectPhotos(activity, photos)
    tap(activity, "Import $photos Images")
    tap(activity, "Upload Photo")
    selectPhotos(activity, 1)
    waitFor { activity.supportFragmentManager.fragments.last() is app.upload.UploadPhotoFragment && activity.viewModel.loadingLiveData.value == false }
    tap(activity, "Continue")
}

/** "Upload Photo", the gallery allowed, one photo ticked; returns the close-up screen once its face check ended. */
internal fun pickCloseUp(activity: NewOnboardingActivity): app.upload.UploadPhotoFragment {
    tap(activity, "Upload Photo")
    allowGallery(activity)
    selectPhotos(activity, 1)
    waitFor { activity.supportFragmentManager.fragments.last() is app.upload.UploadPhotoFragment && activity.viewModel.loadingLiveData.value == false }
    return activity.supportFragmentManager.fragments.last() as app.upload.UploadPhotoFragment
}
