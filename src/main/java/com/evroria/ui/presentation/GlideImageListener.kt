/*
 * Reacts to the outcome of an image load for a named template, with an integer kind choosing what
 * happens. On success, handleLoadedBitmap either posts a DownloadClickRunnable to the activity's
 * UI thread (kinds 0 and 1, through different constructor overloads) or launches ShareBitmapAction
 * in GlobalScope (any other kind). On failure, kind 0 logs the error and clears the view model's
 * upload flag. The other kinds start a new load of a value derived from templateName, each with a
 * fresh listener.
 */
package com.evroria.ui.presentation

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.evroria.legacy.app.viewmodel.MainViewModel
import engine.LoadException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import listener.LoadListener
import load.DataOrigin
import target.LoadTarget
import com.bumptech.glide.B
import com.bumptech.glide.b
import com.bumptech.glide.t
import com.bumptech.glide.z

class GlideImageListener : LoadListener {
    private val kind: Int
    private val templateName: String
    private val viewModel: MainViewModel
    private val context: Context

    constructor(context: Context, templateName: String, viewModel: MainViewModel, kind: Int) {
        this.kind = kind
        this.context = context
        this.templateName = templateName
        this.viewModel = viewModel
    }

    /**
     * Always yields kind 0, with the activity as context; the kind-1 branch of onLoadFailed builds
     * its retry listener through this constructor.
     */
    constructor(viewModel: MainViewModel, activity: Activity, templateName: String) {
        kind = 0
        this.viewModel = viewModel
        context = activity
        this.templateName = templateName
    }

    fun handleLoadedBitmap(bitmap: Bitmap): Boolean {
        when (kind) {
            0 -> {
                val activity = context as Activity?
                if (activity != null) {
                    activity.runOnUiThread(
                        DownloadClickRunnable(viewModel, bitmap, templateName, activity)
                    )
                }
            }
            1 -> {
                val activity = context as Activity?
                if (activity != null) {
                    activity.runOnUiThread(
                        DownloadClickRunnable(templateName, bitmap, activity, viewModel)
                    )
                }
            }
            else -> {
                // The catch only sees exceptions thrown while launching; a failure inside the
                // coroutine running ShareBitmapAction does not reach it.
                try {
                    GlobalScope.launch {
                        ShareBitmapAction(viewModel, context, bitmap)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Every kind returns false, and onResourceReady passes this result straight back.
        return false
    }

    /**
     * The resource is cast to Bitmap without a check, so a non-Bitmap resource throws
     * ClassCastException before any kind branch runs.
     */
    override fun onResourceReady(
        resource: Any?,
        model: Any?,
        target: LoadTarget?,
        dataSource: DataOrigin?,
        isFirstResource: Boolean
    ): Boolean =
        handleLoadedBitmap(resource as Bitmap)

    override fun onLoadFailed(e: LoadException?) {
        when (kind) {
            0 -> {
                Log.i("DOWNLOAD CLICK", "FAILED ${e}")
                viewModel.isUploadInProgress.value = false
            }
            // Trace: a kind-1 failure loads again with a kind-0 listener, so if that load also
            // fails the kind-0 branch logs it and sets isUploadInProgress to false.
            1 -> {
                val comp = context as Activity
                com.bumptech.glide.b_2
                    .c(comp)
                    .b(comp)
                    .b()
                    .z(kotlin.text.r_2.m(templateName, ".jpg", ".png"))
                    .t(GlideImageListener(viewModel, comp, templateName))
                    .B()
            }
            else -> {
                com.bumptech.glide.b_2
                    .f(context)
                    .b()
                    .z(kotlin.text.r_2.m(templateName, ".jpg", ".png"))
                    .t(ImageLoadListener2(viewModel, context))
                    .B()
            }
        }
    }
}
