/*
 * Downloads a video over HTTP into the app's external Downloads folder, then shares the saved file
 * on the main thread. Any failure, including a non-2xx response, shows an error toast and skips
 * the share.
 */
package com.evroria.ui.presentation

import android.content.Context
import android.os.Environment
import android.util.Log
import com.evroria.legacy.app.viewmodel.MainViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun downloadVideoAndShare(context: Context, videoUrl: String, vm: MainViewModel) {
    var videoFile: File?
    try {
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        // The name carries a per-second timestamp, so two downloads started in the same second get
        // the same file name.
        val fileName = "never_video_$timeStamp.mp4"

        val downloadsDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
        val videoFile1 = File(downloadsDir, fileName)

        val url = URL(videoUrl)
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "GET"
        connection.connect()

        val responseCode = connection.responseCode
        // Only 2xx codes count as success, so redirects and errors both take the toast path below.
        if (responseCode in 200..299) {
            val inputStream: InputStream = connection.inputStream
            try {
                FileOutputStream(videoFile1).use { outputStream ->
                    val buffer = ByteArray(4096)
                    var bytesRead: Int
                    // read() returns -1 at end of stream. Each pass writes only the bytesRead it
                    // got, so a short final chunk is not padded.
                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }
            } finally {
                inputStream.close()
                connection.disconnect()
            }

            videoFile = videoFile1
        } else {
            connection.disconnect()
            showToast(context, "Error Sharing Video!")
            videoFile = null
        }
    } catch (e: Exception) {
        Log.i("ERR", e.toString())
        showToast(context, "Error Sharing Video!")
        videoFile = null
    }

    if (videoFile != null) {
        // Sharing runs on the Main dispatcher whatever dispatcher called this function.
        withContext(Dispatchers.Main) {
            ShareVideoCoroutine(context, videoFile, vm)(this)
        }
    }
}
