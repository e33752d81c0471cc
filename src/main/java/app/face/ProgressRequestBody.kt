/*
 * Wraps another request body so that its bytes pass through a ProgressSink as they are written.
 * The delegate's content type and length are reported unchanged. delegate must not be null,
 * because every method dereferences it with !!.
 */
package app.face

import android.util.Log
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.buffer
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException

class ProgressRequestBody(val delegate: RequestBody?, val listener: FragmentBindingBase) : RequestBody() {

    override fun contentType(): MediaType? {
        return delegate!!.contentType()
    }

    override fun contentLength(): Long {
        return try {
            // An IOException turns into -1, which OkHttp treats as an unknown length.
            delegate!!.contentLength()
        } catch (e: IOException) {
            e.printStackTrace()
            -1
        }
    }

    @Throws(FileNotFoundException::class)
    override fun writeTo(sink: BufferedSink) {
        try {
            val progressSink = ProgressSink(this, sink)
            val bufferedSink = progressSink.buffer()
            delegate!!.writeTo(bufferedSink)
            // The flush pushes any bytes still held in the buffer through ProgressSink, so the
            // last chunk is counted.
            bufferedSink.flush()
        } catch (e: SocketTimeoutException) {
            // A socket timeout is logged here and then rethrown. Other IOExceptions reach the caller.
            e.printStackTrace()
            Log.d("UploadUtil", e.message.toString())
            throw e
        }

    }

}
