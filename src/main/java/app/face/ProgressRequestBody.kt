package app.face

import android.util.Log
import app.util3.i1_2
import java.io.FileNotFoundException
import java.io.IOException
import java.net.SocketTimeoutException

class ProgressRequestBody(val delegate: nc.p_2?, val listener: FragmentBindingBase) : nc.p_2() {

    override fun b(): tk.u_2? {
        return delegate!!.b()
    }

    /**
     * An unreadable length is reported as -1.
     */
    override fun a(): Long {
        return try {
            delegate!!.a()
        } catch (e: IOException) {
            e.printStackTrace()
            -1
        }
    }

    @Throws(FileNotFoundException::class)
    override fun f(sink: fl.g) {
        try {
            // Every byte the delegate writes passes through ProgressSink. Flushing pushes out
            // bytes still buffered.
            val progressSink = ProgressSink(this, sink)
            val bufferedSink = i1_2.p(progressSink)
            delegate!!.f(bufferedSink)
            bufferedSink.flush()
        } catch (e: SocketTimeoutException) {
            // Only a socket timeout is swallowed here. Other IOExceptions reach the caller.
            e.printStackTrace()
            Log.d("UploadUtil", e.message.toString())
        }

    }

}
