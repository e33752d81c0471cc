/*
 * Handles two callbacks, b receiving a resource and i an error value, in one of two modes chosen
 * by the constructor. Mode 0 holds the view model and a Context, clears isShareLoading and
 * launches the share of the bitmap in GlobalScope. Mode 1 holds a producer scope, sends the
 * drawable into it and closes the channel; b returns false in mode 0 and true in mode 1.
 */
package com.evroria.ui.presentation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.evroria.legacy.app.viewmodel.MainViewModel
import images.DrawableResult
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch
import observable.b

class ImageLoadListener2 : l8.g<Any> {

    val callbackId: Int
    val context: Any?
    val callback: Any?

    constructor(context: MainViewModel, callback: Context) {
        this.callbackId = 0
        this.context = context
        this.callback = callback
    }

    constructor(callback: ProducerScope<DrawableResult>) {
        this.callbackId = 1
        this.context = callback
        this.callback = null
    }

    override fun b(resource: Any?, source: Any?, target: m8.g<Any>?, dataSource: x7.a?, isFirstResource: Boolean): Boolean {
        when (callbackId) {
            0 -> {
                val bitmap = resource as Bitmap
                val viewModel = context as MainViewModel
                val appContext = callback as Context
                viewModel.isShareLoading.b(false)
                // The try only covers starting the coroutine; share itself runs later on
                // GlobalScope.
                try {
                    GlobalScope.launch {
                        val shareImageCoroutine = ShareImageCoroutine(appContext, bitmap)
                        shareImageCoroutine.share()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return false
            }
            else -> {
                val drawable = resource as Drawable
                val producerScope = context as ProducerScope<DrawableResult>
                // trySendBlocking waits until the one result is accepted, then closing the channel
                // ends the stream after that single element.
                producerScope.trySendBlocking(DrawableResult(drawable))
                producerScope.channel.close()
                a3.w_2.v(callback)
                return true
            }
        }
    }

    override fun i(error: z7.c0_2?) {
        if (callbackId == 0) {
            val viewModel = context as MainViewModel
            viewModel.isShareLoading.b(false)
        }
    }
}
