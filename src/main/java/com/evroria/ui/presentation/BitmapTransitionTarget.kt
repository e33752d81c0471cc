/*
 * Handles the result of a Glide bitmap load for the editor. When the load succeeds it clears the
 * upload flag, stores the original and edited bitmaps as a pair, switches to the adjustments state
 * and then navigates to the transition screen. When the load fails it only clears the upload flag.
 */
package com.evroria.ui.presentation

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import screenstate.EditorState
import app.util3.navigateSafely
import com.evroria.legacy.app.viewmodel.MainViewModel
import androidx.navigation.NavHostController as z_2

class BitmapTransitionTarget(
    private val viewModel: MainViewModel,
    private val originalBitmap: Bitmap,
    private val screenContext: z_2
) : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {

    override fun onLoadFailed(errorDrawable: Drawable?) {
        viewModel.isUploadInProgress.value = false
    }

    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        val editedBitmap = resource as Bitmap
        viewModel.isUploadInProgress.value = false
        viewModel.setEditorBitmaps(originalBitmap, editedBitmap)
        viewModel.adjustmentsState.value = EditorState.ADJUSTMENTS_STATE
        screenContext.navigateSafely("TransitionScreen_1")

    }

    /**
     * Clearing the load needs no cleanup here, because this target holds no placeholder.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
