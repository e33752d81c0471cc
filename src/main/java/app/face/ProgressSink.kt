/*
 * Counts bytes as they pass to the real sink. After each write it posts a ProgressUpdater with the
 * running fraction to the uploader activity's UI thread.
 */
package app.face

import app.util3.UploadProgress
import kotlin.jvm.internal.Ref
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

class ProgressSink(val requestBody: ProgressRequestBody, delegate: Sink) : ForwardingSink(delegate) {

    var bytesWritten: Long = 0

    override fun write(source: Buffer, byteCount: Long) {
        super.write(source, byteCount)
        bytesWritten += byteCount
        val contentLength = requestBody.contentLength()
        requestBody.listener.uploader.run {
            val progress1 = Ref.DoubleRef()
            // The fraction is scaled by progressFactor: 500 of 1000 bytes with a factor of 0.5
            // gives 0.25. When showProgress is set, the stored UploadProgress.previous is then
            // added.
            progress1.element = bytesWritten.toDouble() / contentLength * progressFactor

            if (showProgress) {
                progress1.element = progress1.element + UploadProgress.previous.toDouble()
            }

            val progreso: Runnable = ProgressUpdater(
                this@run,
                progress1,
                bytesWritten,
                contentLength
            )

            activity.runOnUiThread(progreso);
        }
    }

}
