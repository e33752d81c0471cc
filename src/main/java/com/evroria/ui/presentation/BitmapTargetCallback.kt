/*
 * Glide target that takes a loaded bitmap and, depending on mode, stores it in MainViewModel and
 * navigates to TransitionScreen_1. Mode 0 also hides the sheet and posts a SUCCESS EditItem. Only
 * mode 0 reacts to a failed load.
 */
package com.evroria.ui.presentation

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.util3.navigateSafely
import com.bumptech.glide.request.target.CustomTarget as ImageTarget
import app.items.EditItem
import androidx.navigation.NavHostController as AppNavController

class BitmapTargetCallback(val model: MainViewModel, val screen: AppNavController, val mode: Int) : ImageTarget<Bitmap>() {
    fun onBitmapReady(bitmap: Bitmap) {

        when (mode) {

            0 -> {
                model.applyBitmap(bitmap)
                model.showSheet.set(false)
                model.editResult.setValue(EditItem(0L, 6L, "SUCCESS"))
                screen.navigateSafely("TransitionScreen_1")
                Log.i("CHECK_SIZE", "Hello ${bitmap.width} and ${bitmap.height}")
            }

            1 -> {
                // Mode 1 sets sketchBitmap and sourceBitmap to the same bitmap instance instead of
                // calling applyBitmap.
                model.sketchBitmap.set(bitmap)
                model.sourceBitmap.set(bitmap)
                screen.navigateSafely("TransitionScreen_1")
            }

            else -> {
                model.applyBitmap(bitmap)
                screen.navigateSafely("TransitionScreen_1")
            }

        }

    }

    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        onBitmapReady(resource as Bitmap)
    }

    override fun onLoadCleared(drawable: Drawable?) {}
    override fun onLoadFailed(drawable: Drawable?) {
        // Only mode 0 clears isImageLoading on failure, and no mode navigates; other modes leave
        // their state as it was.
        if (mode == 0) {
            model.isImageLoading.set(false)
        }
    }

}
