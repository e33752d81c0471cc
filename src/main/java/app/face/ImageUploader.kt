/*
 * Sends one file to uploadUrl with a PUT request and reports whether the server answered with a
 * 2xx code. A network interceptor built from a FragmentBindingBase that wraps this uploader
 * watches the transfer. ProgressSink reads progressFactor, showProgress, activity and progressBar
 * back through that listener to post progress on the UI thread. upload() blocks the calling thread
 * until a response arrives or an IOException is thrown.
 */
package app.face

import android.app.Activity
import android.util.Log
import androidx.lifecycle.h0_2
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody

class ImageUploader(
    val uploadUrl: String,
    val file: File, val mimeType: String,
    val activity: Activity,
    val progressBar: h0_2<Any>,
    val progressFactor: Double,
    val showProgress: Boolean
) {

    fun upload() : Boolean {
        var mediaType: MediaType? = null
        try {
            mediaType = mimeType.toMediaType()
        } catch(ignored : IllegalArgumentException) {
            // An unparsable mime type leaves the body without a media type
        }
        val responseBody = file.asRequestBody(mediaType)
        val request = Request.Builder().apply {
            header("Connection", "close")
            url(uploadUrl)
            method("PUT", responseBody)
            // The raw mimeType string is still sent as the header even when parsing it failed
            // above.
            addHeader("Content-Type", mimeType)
        }.build()
        val listener = FragmentBindingBase(this)
        val httpClient = OkHttpClient.Builder().run {
            connectTimeout(30L, TimeUnit.SECONDS)
            // The read and write timeouts are measured in minutes, unlike the 30-second connect
            // timeout.
            readTimeout(15L, TimeUnit.MINUTES)
            writeTimeout(5L, TimeUnit.MINUTES)
            addNetworkInterceptor(ProgressInterceptor(listener))
            build()
        }

        try {
            httpClient.newCall(request).execute().use {
                Log.d("UploadUtil", "upload response body  " + it.body)
                Log.d("UploadUtil", "upload response network response  " + it.networkResponse)
                Log.d("UploadUtil", "upload response  " + it)
                // use closes the response before the result is returned.
                return it.code in 200..299
            }
        } catch(e: IOException) {
            // Network failures and timeouts end as false instead of propagating.
            e.printStackTrace()
            return false
        }
    }


}
