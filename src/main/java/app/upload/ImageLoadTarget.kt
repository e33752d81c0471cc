/*
 * Hands a bitmap loaded by Glide to the screen that asked for it, with `variant` choosing the
 * route. For variant 0, `host` must be a `FragmentActivity` and `payload` an
 * `UploadPhotosFragment`, and the bitmap is given to a `UiTaskRunner` on the UI thread. For any
 * other variant, `host` must be a `MainActivity` and `payload` an `EditItem`. That path resets the
 * editor flags, selects the edit and its tool, then starts a second Glide load of the edit's first
 * image. Failures are handled only for variant 1.
 */
package app.upload

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.activity.ComponentActivity as m_2
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import app.items.EditItem
import app.tasks.UiTaskRunner
import app.util2.AppUtils
import com.bumptech.glide.Glide
import com.evroria.ui.presentation.BitmapLoadTarget
import com.evroria.ui.presentation.BottomSheetType
import com.evroria.ui.presentation.MainActivity

class ImageLoadTarget (
    val host: m_2?,
    val payload: Any?,
    // 0 hands the bitmap to the upload fragment, 1 resets the main editor and loads the edit's first image
    val variant: Int,
) : CustomTarget<Bitmap>() {
    /**
     * Only a variant of exactly 1 reacts to a failure; for variant 0 a failed load leaves the
     * upload screen unchanged. The cast throws `ClassCastException` if `host` is not a
     * `MainActivity`.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Handle image loading failure
        if (this.variant == 1) {
            val activity = host as MainActivity
            activity.mainViewModel.isUploadInProgress.set(false)
            activity.mainViewModel.isUndoEnabled.set(false)
            activity.mainViewModel.isRedoEnabled.set(false)
            activity.mainViewModel.isExporting.set(false)
            activity.mainViewModel.isFilterPanelOpen.set(false)
            activity.mainViewModel.selectedCountState.set(0)
            activity.loadPaginatedEdits()
            // The same reset as on success, except that no edit or tool is selected and no second
            // load starts.
            activity.mainViewModel.presentationState.set(BottomSheetType.EMPTYSTATE)
        }
    }

    /**
     * No resource is kept outside Glide, so nothing needs releasing here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    /**
     * Both branches make the same call; the variant is checked inside `showBitmap`.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        if (this.variant != 0) {
            showBitmap(resource as Bitmap)
        } else {
            showBitmap(resource as Bitmap)
        }
    }

    fun showBitmap(resource: Bitmap) {
        // Any nonzero variant takes the editor path here, unlike `onLoadFailed`, which checks for
        // 1 only.
        if (this.variant != 0) {
            val activity = host as MainActivity
            activity.mainViewModel.isUploadInProgress.set(false)
            activity.mainViewModel.isUndoEnabled.set(false)
            activity.mainViewModel.isRedoEnabled.set(false)
            activity.mainViewModel.isExporting.set(false)
            activity.mainViewModel.presentationState.set(BottomSheetType.EMPTYSTATE)
            // `payload` must be an `EditItem`, or the cast throws.
            activity.mainViewModel.selectedEditableItem.set(payload as EditItem)
            activity.mainViewModel.isFilterPanelOpen.set(false)
            activity.mainViewModel.selectedCountState.set(0)
            activity.loadPaginatedEdits()
            val editItem = payload as EditItem
            // The edit opens as its own tool's page (TransitionScreen_1 draws the selected tool's title and buttons).
            activity.mainViewModel.selectedTool.set(activity.mainViewModel.aiTools.value.firstOrNull { it.toolId == editItem.toolId })
            // `firstOrNull` leaves `selectedTool` null when no tool has the edit's `toolId`. This
            // load's bitmap goes into `BitmapLoadTarget` together with the newly loaded first
            // image.
            Glide.with(activity).asBitmap().load(AppUtils.userEditFirstImageUrl(editItem.toolId.toString(), editItem.editId.toString()))
                .into(BitmapLoadTarget(activity, resource, 1))
        } else {
            // `runOnUiThread` runs the task at once when already on the UI thread, and otherwise
            // posts it.
            val activity2 = host as FragmentActivity
            activity2.runOnUiThread(UiTaskRunner(8, payload as UploadPhotosFragment, resource))
        }
    }
}
