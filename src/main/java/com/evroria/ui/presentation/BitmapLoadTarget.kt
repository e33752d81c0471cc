package com.evroria.ui.presentation

import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * Glide target that passes the loaded bitmap together with [bitmap] to [activity];
 * [kind] 0 places an edit order, any other value opens the adjustments flow.
 */
class BitmapLoadTarget(
    val activity: MainActivity,
    val bitmap: Bitmap,
    val kind: Int
) : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {

    /**
     * Both paths pass the held bitmap first and the loaded one second.
     */
    fun onBitmapReady(resource: Bitmap) {
        when (kind) {
            0 -> {
                activity.placeEditOrderWithImages(bitmap, resource)
            }
            else -> {
                activity.mainViewModel.setImages(bitmap, resource)
                activity.mainViewModel.editState.b(rh.e_2.ADJUSTMENTS_STATE)
                // TransitionScreen_1 is opened only when skipTransition is false and a nav
                // controller exists; otherwise only the state is set.
                if (!(activity.mainViewModel.skipTransition.a() as Boolean)) {
                    val navController = activity.navController
                    if (navController != null) {
                        oc.d1_2.p(navController, "TransitionScreen_1")
                    }
                }
            }
        }
    }

    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        onBitmapReady(resource as Bitmap)
    }

    /**
     * On failure, kind 0 clears only image loading. Other kinds reset every progress flag, set
     * progress to 0, reset the activity and show the empty state.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (kind == 0) {
            activity.mainViewModel.isImageLoading.set(false)
        } else {
            activity.mainViewModel.isLoading.b(false)
            activity.mainViewModel.isImageLoading.set(false)
            activity.mainViewModel.isProcessing.b(false)
            activity.mainViewModel.showBottomSheet.set(false)
            activity.mainViewModel.showProgress.b(false)
            activity.mainViewModel.progress.b(0)
            activity.resetState()
            activity.mainViewModel.contentState.b(ContentState.EMPTYSTATE)
        }
    }

    /**
     * Clearing the target does nothing here.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
