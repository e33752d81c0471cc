/*
 * Uploads a card image to a signed URL and reports the outcome on the UI thread. The bitmap is
 * scaled and saved to a file, and the file is sent on Dispatchers.IO as resemblanceImage.png. The
 * Boolean result then picks which runnable runs next.
 */
package com.evroria.ui.presentation

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pb.RpcRecordPayment
import app.ads.SavedStateUtils
import app.tasks.UiTaskRunner
import app.face.UploadImageFileTask

suspend fun uploadResemblanceCoroutine(
    activity: MainActivity,
    cardBitmap: Bitmap,
    lifecycleOwner: MutableLiveData<Any>,
    response: RpcRecordPayment.GetSignedS3UrlsV2Response,                              // Signed upload URLs
) {
    val resemblanceImageFile =
        SavedStateUtils.saveBitmapToFile(
            SavedStateUtils.scaleBitmap(cardBitmap),
            activity
        )         // Write the scaled bitmap to a file
    val resemblanceImagesUri = response.resemblanceImagesUri              // Extract resemblance images signed upload URL
    // A result that is null or not a Boolean throws ClassCastException here, so neither runnable
    // is posted.
    val resemblanceImageUploaded =
        withContext(
            Dispatchers.IO,
            UploadImageFileTask(
                activity,
                lifecycleOwner,
                resemblanceImageFile,
                "resemblanceImage.png",
                resemblanceImagesUri
            )
        ) as Boolean                              // Upload resemblance image to resemblance signed URL
    Log.d("UploadPhotos", "Upload result resemblanceImageUploaded = $resemblanceImageUploaded")
    // On failure the runnable also receives the whole response.
    activity.runOnUiThread(
        if (resemblanceImageUploaded) MainActivityRunnable(activity, 3)
        else UiTaskRunner(11, activity, response)
    )
}
