/*
 * Saves a bitmap for a URL through saveImage on the given activity. The two public constructors
 * differ only in argument order, and each fixes the case index. Case 0 logs success and saves
 * straight away. Case 1 first passes false to the view model's isDownloading and then saves only
 * when there is a bitmap.
 */
package com.evroria.ui.presentation

import android.app.Activity
import android.graphics.Bitmap
import android.util.Log
import com.evroria.legacy.app.viewmodel.MainViewModel
import core.saveImage
import observable.b

class DownloadClickRunnable private constructor(
    private val caseIndex: Int,
    private val viewModel: MainViewModel,
    private val bitmap: Bitmap?,
    private val url: String,
    private val context: Activity,
) : Runnable {
    constructor(
        url: String,
        bitmap: Bitmap?,
        context: Activity,
        viewModel: MainViewModel,
    ) : this(0, viewModel, bitmap, url, context)

    constructor(
        viewModel: MainViewModel,
        bitmap: Bitmap?,
        url: String,
        context: Activity,
    ) : this(1, viewModel, bitmap, url, context)

    override fun run() {
        when (caseIndex) {
            0 -> {
                Log.i("DOWNLOAD CLICK", "SUCCESS")
                saveImage(url, bitmap!!, context, viewModel)
                return
            }
            else -> {
                Log.i("DOWNLOAD CLICK", "Failed 2")
                viewModel.isDownloading.b(false)
                // A null bitmap ends the run with nothing saved.
                if (bitmap == null) return
                saveImage(url, bitmap, context, viewModel)
                return
            }
        }
    }
}
