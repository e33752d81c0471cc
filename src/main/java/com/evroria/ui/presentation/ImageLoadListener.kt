/*
 * Listens for the result of a Glide bitmap request. It hands a loaded bitmap, with the file name,
 * context, view model and photo items, to a BackgroundLoadTask that runs on the activity's UI
 * thread. The constructor used fixes the failure behaviour: the first sets variant 0, which logs
 * and raises the view model's download-failure flag. The second sets variant 1, which starts one
 * more request for the same name with .png in place of .jpg. Both callbacks return false, so Glide
 * still notifies the request's target as usual.
 */
package com.evroria.ui.presentation

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evroria.legacy.app.viewmodel.MainViewModel

class ImageLoadListener : RequestListener<Bitmap> {
    /**
     * Fixed by the constructor used; the two constructors differ only in parameter order, and that
     * order is what selects the variant.
     */
    private val variant: Int
    /**
     * When this is null, a loaded bitmap is dropped, because runOnUiThread is reached through a
     * safe call.
     */
    private val activity: Activity?
    private val fileName: String
    private val viewModel: MainViewModel
    private val context: Context
    private val items: List<PhotoItem>

    constructor(
        viewModel: MainViewModel,
        activity: Activity?,
        fileName: String,
        context: Context,
        items: List<PhotoItem>
    ) {
        this.variant = 0
        this.activity = activity
        this.fileName = fileName
        this.viewModel = viewModel
        this.context = context
        this.items = items
    }

    constructor(
        activity: Activity?,
        fileName: String,
        viewModel: MainViewModel,
        context: Context,
        items: List<PhotoItem>
    ) {
        this.variant = 1
        this.activity = activity
        this.fileName = fileName
        this.viewModel = viewModel
        this.context = context
        this.items = items
    }

    /**
     * Both branches post a task built from the same fields; the task runs later on the UI thread,
     * not inside this Glide callback.
     */
    fun onBitmapLoaded(resource: Bitmap?): Boolean {
        when (variant) {
            0 -> {
                activity?.runOnUiThread(
                    BackgroundLoadTask(
                        photoName = fileName,
                        bitMap = resource!!,
                        context = context,
                        viewModel = viewModel,
                        photoItems = items
                    )
                )
                return false
            }

            else -> {
                activity?.runOnUiThread(
                    BackgroundLoadTask(
                        bitMap = resource!!,
                        photoName = fileName,
                        context = context,
                        viewModel = viewModel,
                        photoItems = items
                    )
                )
                return false
            }
        }
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        return onBitmapLoaded(resource)
    }

    /**
     * For a name such as photo.jpg the retry loads photo.png. replace changes every .jpg
     * occurrence, and a name without .jpg is requested again unchanged.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        // Variant 1 retries once. The retry listener uses the variant 0 constructor, so a second
        // failure logs and sets the failure flag. It keeps the original .jpg fileName, and activity must be non-null.
        when (variant) {
            0 -> {
                Log.i("DOWNLOAD CLICK", "FAILED")
                // Only the failure flag is set here; nothing in this listener clears it.
                viewModel.isDownloadFailed.value = true
            }
    
            else -> {
                // Retry with the .png variant of the file
                Glide.with(activity!!)
                    .asBitmap()
                    .load(fileName.replace(".jpg", ".png"))
                    .listener(
                        ImageLoadListener(
                            viewModel,
                            activity,
                            fileName,
                            context,
                            items
                        )
                    ).submit()
            }
        }
        return false
    }
}
