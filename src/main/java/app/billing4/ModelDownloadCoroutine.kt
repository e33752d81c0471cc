/*
 * Starts a background download of a TensorFlow Lite model into the app's external Downloads folder
 * through Android DownloadManager. It runs only when FeatureFlags reports no GPU support and
 * ApplicationInstance is not already marked as downloading.
 */
package app.billing4

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment
import com.evroria.legacy.common.ApplicationInstance
import java.io.File
import ph.FeatureFlags

/*
This class is used to download model in phone externally
* */
object ModelDownloadCoroutine {
    fun run() {
        if (!FeatureFlags.isGpuSupported) {
            // The isDownloadingModel check keeps repeated calls to run from enqueueing a second
            // download while one is marked as running.
            if (!ApplicationInstance.isDownloadingModel) {
                val externalFileDownloadPath: File? = ApplicationInstance.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                val file = File(externalFileDownloadPath, "temp.tflite")

                // A leftover temp.tflite from an earlier run is deleted first, so the new download
                // starts with an empty destination.
                if (file.exists()) {
                    file.delete()
                }

                val request = DownloadManager.Request(
                    Uri.parse(
                        "https://assets.example/app/facenet.tflite"
                    )
                )
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                    .setDestinationUri(Uri.fromFile(file))
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(true)
                // The downloading flag is set before enqueueing. The id returned by enqueue is
                // kept in ApplicationInstance.downloadID.
                ApplicationInstance.setModelDownloadingState(true)
                ApplicationInstance.downloadID = FeatureFlags.downloadManager.enqueue(request)
            }
        }
    }
}
