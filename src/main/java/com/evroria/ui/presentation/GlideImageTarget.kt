/*
 * Receives Glide bitmap loads for two uses. Kinds 0 to 3 hold the main activity and turn a loaded
 * bitmap into work for it, while kind 4 holds a channel producer and turns each load event into a
 * message. For kinds 0 to 2, the bitmap goes to a BitmapAdjustmentTask run on the UI thread; kind
 * 3 instead goes on to place an edit order. Kind 4 closes its channel after a failure or a clear,
 * so a collector of that channel finishes there.
 */
package com.evroria.ui.presentation

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import imageload.ImageLoadCleared
import imageload.ImageLoadFailed
import imageload.ImageLoadStarted
import com.bumptech.glide.request.target.CustomTarget
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import pb.RpcRecordPayment

// Kinds 0..3 deliver bitmaps to the activity; kind 4 reports load events into a channel.
@Suppress("UNCHECKED_CAST")
class GlideImageTarget private constructor(
    val kind: Int,
    val target: Any
) : CustomTarget<Bitmap>() {
    constructor(activity: MainActivity, kind: Int) : this(kind, activity)
    /**
     * Kind 4 ignores ready bitmaps and reports only started, failed and cleared events.
     */
    constructor(scope: ProducerScope<*>) : this(kind = 4, target = scope)

    fun handleBitmap(bitmap: Bitmap) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                // Kinds 0 to 2 differ only in the number passed to BitmapAdjustmentTask.
                activity.runOnUiThread(BitmapAdjustmentTask(activity, bitmap, 0))
            }
            1 -> {
                val activity = target as MainActivity
                activity.runOnUiThread(BitmapAdjustmentTask(activity, bitmap, 1))
            }
            2 -> {
                val activity = target as MainActivity
                activity.runOnUiThread(BitmapAdjustmentTask(activity, bitmap, 2))
            }
            else -> {
                val activity = target as MainActivity
                // Tool id 2 loads the image at secondMaskUriState before ordering. Any other tool
                // sends the same bitmap as both images.
                val isTool = (activity.mainViewModel.templateDetailState.get() as RpcRecordPayment.Tool?)?.toolId == 2L
                if (isTool) {
                    Log.i("PROCESS EDIT ORDER ", "Glide 2")
                    val request = com.bumptech.glide.Glide
                        .with(activity)
                        .asBitmap()
                        .load(activity.mainViewModel.secondMaskUriState.get() as Uri?)
                    request.into(BitmapLoadTarget(activity, bitmap, 0))
                } else {
                    Log.i("PROCESS EDIT ORDER ", "Glide 1")
                    activity.placeEditOrderWithImages(bitmap, bitmap)
                }
            }
        }
    }

    /**
     * Kinds 0 to 3 forward the bitmap and any other kind drops it, so kind 4 never reaches
     * handleBitmap.
     */
    override fun onResourceReady(resource: Bitmap, transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?) {
        when (kind) {
            0 -> handleBitmap(bitmap = resource as Bitmap)
            1 -> handleBitmap(bitmap = resource as Bitmap)
            2 -> handleBitmap(bitmap = resource as Bitmap)
            3 -> handleBitmap(bitmap = resource as Bitmap)
            else -> Unit
        }
    }

    /**
     * Only kind 3 clears selectEditModel on a failure; kinds 0 to 2 ignore failures.
     */
    override fun onLoadFailed(error: Drawable?) {
        when (kind) {
            3 -> {
                val activity = target as MainActivity
                activity.mainViewModel.selectEditModel.set(false)
            }
            4 -> {
                val scope = target as ProducerScope<Any?>
                // trySendBlocking blocks the calling thread until the channel accepts the event or
                // is closed.
                scope.trySendBlocking(ImageLoadFailed(error))
                scope.channel.close()
            }
        }
    }

    override fun onLoadStarted(placeholder: Drawable?) {
        when (kind) {
            4 -> {
                val scope = target as ProducerScope<Any?>
                scope.trySendBlocking(ImageLoadStarted())
            }
        }
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        when (kind) {
            // Kinds 0 to 3 do nothing when cleared; every other kind sends a cleared event and
            // closes the channel.
            0, 1, 2, 3 -> Unit
            else -> {
                val scope = target as ProducerScope<Any?>
                scope.trySendBlocking(ImageLoadCleared)
                scope.channel.close()
            }
        }
    }
}
