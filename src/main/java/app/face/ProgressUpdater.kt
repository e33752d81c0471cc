/*
 * Runs on the UI thread for one write. It stores the progress in UploadProgress.previous when
 * showProgress is off, and posts it to progressBar while bytes remain.
 */
package app.face

import android.util.Log
import app.util3.UploadProgress
import kotlin.jvm.internal.Ref

class ProgressUpdater(
    val uploader: ImageUploader,
    val progress: Ref.DoubleRef,
    val bytesDone: Long,
    val totalBytes: Long
) : Runnable {
    override fun run() {
        if (!uploader.showProgress) {
            UploadProgress.previous = progress.element.toFloat()
        }

        // With a length of -1 or 0 this branch fires on every write, so no progress is ever
        // posted.
        if (bytesDone >= totalBytes) {
            Log.d("UploadUtil", "upload sucees")
        } else if (totalBytes > 0) {
            Log.d("UploadUtil", "inside progress upload Progress = " + progress.element)
            Log.d("UploadUtil", "inside progress upload previous  Progress = " + UploadProgress.previous)
            uploader.progressBar.postValue(progress.element.toFloat())
        }
    }
}
