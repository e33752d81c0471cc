/*
 * Uploads a resemblance image and reports the outcome on the UI thread. It may first resize the
 * source bitmap, then saves it to a file and uploads that file on the IO dispatcher. It posts
 * UploadComplete if the upload succeeds, or UiTaskRunner with code 12 if it fails. It returns Unit
 * either way.
 */
package com.evroria.ui.presentation

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.h0_2
import app.ads.saveBitmapToFile
import app.face.uploadImageFile
import app.tasks.UiTaskRunner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pb.RpcRecordPayment

class ResemblanceUploadCoroutine(
    private val sourceBitmap: Bitmap,
    private val activity: MainActivity,
    private val scaleLarge: Boolean,
    private val imageId: String,
    private val uploadStatus: h0_2<Any>,
    private val resemblanceKey: String,
    private val resultBitmap: Bitmap
) {

    suspend operator fun invoke(): Any = invokeSuspend()

    private suspend fun invokeSuspend(): Any {
        var bitmapToUpload = sourceBitmap
        val isToolTwo =
            (activity.mainViewModel.templateDetailState.value as RpcRecordPayment.Tool?)?.toolId == 2L
        // Resizing happens only for tool id 2 with `scaleLarge` set and an empty imageId. The
        // longer side becomes 512, so 2048×1024 gives a scale of 0.25 and a size of 512×256.
        // Smaller images are enlarged too: 256×128 becomes 512×256.
        if (isToolTwo && scaleLarge && imageId.isEmpty()) {
            val width = bitmapToUpload.width
            val height = bitmapToUpload.height
            val scale = 512 / maxOf(width, height).toFloat()
            val createScaledBitmap = Bitmap.createScaledBitmap(
                bitmapToUpload,
                (width * scale).toInt(),
                (height * scale).toInt(),
                true
            )
            bitmapToUpload = createScaledBitmap
        }
        // The file is written on the caller's dispatcher, and only the upload call moves to IO.
        val file = bitmapToUpload.saveBitmapToFile(activity)
        val success = withContext(Dispatchers.IO) {
            uploadImageFile(
                activity,
                uploadStatus,
                file,
                "resemblanceImage.png",
                resemblanceKey
            )
        }
        Log.d("UploadPhotos", "Upload result resemblanceImageUploaded = $success")
        if (success) {
            activity.runOnUiThread(
                UploadComplete(
                    activity,
                    imageId,
                    resemblanceKey,
                    scaleLarge,
                    resultBitmap
                )
            )
            return Unit
        } else {
            activity.runOnUiThread(
                UiTaskRunner(
                    12,
                    activity,
                    resemblanceKey
                )
            )
            return Unit
        }
    }
}
