/*
 * Starts a Glide bitmap load of the view model's selectedImageUri and hands it to a
 * BitmapTargetCallback that gets the same view model, the NavHostController and a mode number.
 * Invoking the object just calls loadPreview.
 */
package com.evroria.ui.presentation

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide as b_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import androidx.navigation.NavHostController as z_2
import observable.a
import observable.b

class ImagePreviewLoader(
    val context: Context,
    val viewModel: MainViewModel,
    val loadListener: z_2,
    val mode: Int,
) : () -> Unit {
    /**
     * Takes viewModel first and fixes mode at 0, the resizing branch.
     */
    constructor(
        viewModel: MainViewModel,
        context: Context,
        loadListener: z_2,
    ) : this(context, viewModel, loadListener, 0)

    override fun invoke() {
        loadPreview()
    }

    // Mode 0 also flags loading and requests a 480x640 image; the other modes load the image as is.
    fun loadPreview() {
        val executor = com.bumptech.glide.util.Executors.mainThreadExecutor()
        when (mode) {
            0 -> {
                viewModel.isImageLoading.b(true)
                // The as Uri? cast lets a null selection through but throws ClassCastException for
                // a stored value of another type. Every branch uses the same cast.
                val request = b_2.with(context)
                    .asBitmap()
                    .load(viewModel.selectedImageUri.get() as Uri?)
                    .override(480, 640)
                request.into(BitmapTargetCallback(viewModel, loadListener, 0))
            }
            1 -> {
                val request = b_2.with(context)
                    .asBitmap()
                    .load(viewModel.selectedImageUri.get() as Uri?)
                request.into(BitmapTargetCallback(viewModel, loadListener, 1))
            }
            else -> {
                val request = b_2.with(context)
                    .asBitmap()
                    .load(viewModel.selectedImageUri.get() as Uri?)
                request.into(BitmapTargetCallback(viewModel, loadListener, 2))
            }
        }
    }
}
