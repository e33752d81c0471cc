package app.upload

import android.graphics.Bitmap
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.ads.SavedStateUtils
import app.face.ImageZipUploadTask
import app.face.UploadImageFileTask
import app.support.UploadStatusRunnable
import com.google.common.collect.j_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pb.RpcRecordPayment

class UploadPhotosCoroutine(
    private val fragment: UploadPhotosFragment,
    private val activity: FragmentActivity,
    private val bitmap: Bitmap,
    private val lifecycle: androidx.lifecycle.MutableLiveData<Any>,
    private val signedUrls: RpcRecordPayment.GetSignedS3UrlsV2Response,
    private val validBitmaps: j_2<Bitmap>
) {
    /**
     * Uploads the resemblance image, then the training zip, and reports the outcome on the UI
     * thread.
     */
    suspend fun run() {
        // Check if fragment is still valid
        if (fragment.isRemoving || fragment.isDetached) {
            // No result handler runs if the fragment is already going away.
            return
        }
        
        val scaledBitmap = SavedStateUtils.saveBitmapToFile(
            SavedStateUtils.scaleBitmap(bitmap),
            activity
        )
        
        // The IO upload finishes before the training zip starts, because withContext suspends
        // until it returns.
        val resemblanceImageUploaded: Boolean = withContext(
            Dispatchers.IO,
            UploadImageFileTask(
                activity,
                lifecycle,
                scaledBitmap,
                "resemblanceImage.png",
                signedUrls.resemblanceImagesUri
            )
        )
        
        val validBitmapsCopy = j_2.q(validBitmaps)
        val trainingImagesUploaded: Boolean = withContext(
            Dispatchers.IO,
            ImageZipUploadTask(
                activity,
                lifecycle,
                "trainingImages.zip",
                signedUrls.trainingImagesUri,
                validBitmapsCopy
            )
        )
        
        // Check again before handling the result
        if (fragment.isRemoving || fragment.isDetached) {
            return
        }
            
            Log.d(
                "UploadPhotos",
                "Upload result resemblanceImageUploaded = $resemblanceImageUploaded  trainingImagesUpload = $trainingImagesUploaded"
            )
            // Both uploads must succeed; one failure takes the status path.
            if (trainingImagesUploaded && resemblanceImageUploaded) {
                // Result handling touches the fragment, so it is posted to the UI thread.
                activity.runOnUiThread(com.airbnb.lottie.l_2(fragment, 23))
        } else {
                activity.runOnUiThread(UploadStatusRunnable(fragment, signedUrls, activity, bitmap, 9))
        }
    }
}
