/*
 * Runs GPUImage adjustments on a bitmap and saves the result to the gallery, publishing each
 * intermediate image through the view model's previewBitmap. With an empty template cache it
 * applies only the selected filter name, and leaves the bitmap unchanged for Original. Otherwise
 * it chains the cached adjustments, each one applied to the previous output.
 */
package com.evroria.ui.presentation

import android.graphics.Bitmap
import android.util.Log
import editor.FilterType as AdjustmentType
import jp.co.cyberagent.android.gpuimage.GPUImage as ImageAdjuster

class BitmapAdjustmentTask(
    val activity: MainActivity,
    val bitmap: Bitmap,
    val caseIndex: Int
) : Runnable {
    override fun run() {
        var currentBitmap: Bitmap = bitmap
        val mainViewModel = activity.mainViewModel
        val cacheForTemplateName = mainViewModel.templateCache
        val adjuster = ImageAdjuster(activity)
        adjuster.setImage(currentBitmap)
        mainViewModel.previewBitmap.set(currentBitmap)

        if (cacheForTemplateName.isEmpty()) {
            val adjustmentStr = mainViewModel.selectedFilterName.get() as String
            // The match is case-sensitive, so only the exact Original text value skips filtering
            // and saves the input bitmap unchanged.
            if (!adjustmentStr.equals(AdjustmentType.Original.textValue, false)) {
                activity.applyFilter(adjustmentStr, adjuster)
                mainViewModel.previewBitmap.set(adjuster.bitmapWithFilterApplied)
                currentBitmap = mainViewModel.previewBitmap.get()
            }
        } else {
            // Re-apply the stored adjustments in index order on top of the previous result.
            for (k in 0 until cacheForTemplateName.size) {
                // Entries that are not AdjustmentType are logged and skipped without changing the
                // image.
                val operation = cacheForTemplateName[k]
                Log.d("Adjustment", "operation = $operation")
                when (operation) {
                    is AdjustmentType -> {
                        mainViewModel.previewBitmap.set(adjuster.bitmapWithFilterApplied)
                        val operation = operation.name
                        // Feeding the previous output back in makes each step build on the last
                        // one; for example, cached [A, B] yields B applied to A's result.
                        adjuster.setImage(mainViewModel.previewBitmap.get())
                        activity.applyFilter(operation, adjuster)
                        mainViewModel.previewBitmap.set(adjuster.bitmapWithFilterApplied)
                    }
                }
            }
            mainViewModel.previewBitmap.set(adjuster.bitmapWithFilterApplied)
            currentBitmap = mainViewModel.previewBitmap.get()
        }
        activity.saveImageToGallery(currentBitmap)
    }
}
