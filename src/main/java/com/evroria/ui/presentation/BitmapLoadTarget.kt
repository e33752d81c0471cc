/*
 * Receives a Glide bitmap load and routes it by kind. Kind 0 hands the given and the loaded bitmap
 * to the activity to place an edit order. Any other kind stores both bitmaps in the view model,
 * switches the editor to the adjustments state and, unless skipTransition is true, navigates to
 * the transition screen. onLoadFailed clears isImageLoading. For a nonzero kind it also resets the
 * sheet, progress and filter state, reloads the paginated edits and shows the empty state.
 */
package com.evroria.ui.presentation

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.util3.navigateSafely

/**
 * Glide target that passes the loaded bitmap together with [bitmap] to [activity];
 * [kind] 0 places an edit order, any other value opens the adjustments flow.
 */
class BitmapLoadTarget(
    val activity: MainActivity,
    val bitmap: Bitmap,
    val kind: Int
) : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {

    fun onBitmapReady(resource: Bitmap) {
        when (kind) {
            0 -> {
                activity.placeEditOrderWithImages(bitmap, resource)
            }
            else -> {
                activity.mainViewModel.setBitmaps(bitmap, resource)
                activity.mainViewModel.editorState.set(screenstate.EditorState.ADJUSTMENTS_STATE)
                // Navigation is skipped when skipTransition holds true or navController is null,
                // but the bitmaps and editor state are set either way.
                if (!(activity.mainViewModel.skipTransition.get() as Boolean)) {
                    val navController = activity.navController
                    if (navController != null) {
                        navController.navigateSafely("TransitionScreen_1")
                    }
                }
            }
        }
    }

    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        onBitmapReady(resource as Bitmap)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Kind 0 clears only isImageLoading and leaves the rest of the UI state untouched.
        if (kind == 0) {
            activity.mainViewModel.isImageLoading.set(false)
        } else {
            activity.mainViewModel.showLoader.set(false)
            activity.mainViewModel.isImageLoading.set(false)
            activity.mainViewModel.applyingFilter.set(false)
            activity.mainViewModel.showBottomSheet.set(false)
            activity.mainViewModel.showProgress.set(false)
            activity.mainViewModel.progressValue.value = 0
            activity.loadPaginatedEdits()
            activity.mainViewModel.presentationState.set(BottomSheetType.EMPTYSTATE)
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
