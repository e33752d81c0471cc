package app.face

import android.app.Activity
import android.util.Log
import androidx.lifecycle.MutableLiveData
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

class ImageUploader(
    val uploadUrl: String,
    val file: File, val mimeType: String,
    val activity: Activity,
    val progressBar: MutableLiveData<Any>,
    val progressFactor: Double,
    val showProgress: Boolean
) {

    fun upload() : Boolean {
        var mediaType: tk.u_2? = null
        try {
            mediaType = ac.j_2.j(mimeType)
        } catch(ignored : IllegalArgumentException) {
            // An unparsable mime type leaves the body without a media type
        }
        val responseBody = tk.b0_2(file, mediaType)
        val request = tk.z_2().apply {
            c("Connection", "close")
            f(uploadUrl)
            d("PUT", responseBody)
            // The raw mime string is sent as Content-Type even when parsing it failed.
            c.a("Content-Type", mimeType)
        }.a()
        // The listener holds this uploader, which ProgressSink reaches through
        // requestBody.listener.uploader.
        val listener = FragmentBindingBase(this)
        val httpClient = tk.v_2().run {
            r = uk.b_2.b(30L, TimeUnit.SECONDS)
            s = uk.b_2.b(15L, TimeUnit.MINUTES)
            t = uk.b_2.b(5L, TimeUnit.MINUTES)
            d.add(ProgressInterceptor(listener))
            tk.w_2(this)
        }

        try {
            xk.h_2(httpClient, request, false).f().use {
                Log.d("UploadUtil", "upload response body  " + it.q0)
                Log.d("UploadUtil", "upload response network response  " + it.r0)
                Log.d("UploadUtil", "upload response  " + it)
                // Only a 2xx status counts as success. The use block closes the response on return
                // or throw.
                return it.n0 in 200..299
            }
        } catch(e: IOException) {
            e.printStackTrace()
            // Network failures return false instead of throwing.
            return false
        }
    }


}
