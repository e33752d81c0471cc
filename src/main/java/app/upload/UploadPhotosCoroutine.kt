package app.upload

import android.graphics.Bitmap
import android.util.Log
import app.util3.showToastFromResource
import com.evroria.R
import androidx.fragment.app.FragmentActivity
import app.ads.SavedStateUtils
import app.face.ImageZipUploadTask
import app.face.UploadImageFileTask
import com.google.common.collect.ImmutableList as j_2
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
        
        val validBitmapsCopy = j_2.copyOf(validBitmaps)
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

/**
 * Posted to the UI thread by UploadPhotosCoroutine (kind 9) when the resemblance image or the
 * training zip failed to upload: it ends the screen the way the fragment's failed profile step does
 * (purchase processing reset, error toast, finish with result 0), logging the resemblance URL as
 * the selfie upload's failure task does.
 */
class UploadStatusRunnable(
    private val fragment: UploadPhotosFragment,
    private val signedUrls: RpcRecordPayment.GetSignedS3UrlsV2Response,
    private val activity: FragmentActivity,
    private val bitmap: Bitmap,
    private val kind: Int,
) : Runnable {
    override fun run() {
        Log.i("UPLOAD", "RESEMBLANCE IMAGE URI -" + signedUrls.resemblanceImagesUri)
        fragment.inAppPurchaseHelper.resetProcessing()
        showToastFromResource(activity, R.string.error_other_error_text)
        fragment.finishWithResult(0)
    }
}
