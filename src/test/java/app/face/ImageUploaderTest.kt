/*
 * Runs ImageUploader against a JDK HttpServer on a free local port. The handler records the body
 * and Content-Type it receives and answers 200 only for the query sig=ok, 403 otherwise. A
 * 200,000-byte file uploaded with sig=ok must arrive intact with its type, post a progress value
 * between 0 and 1, and leave UploadProgress.previous at 1. The same upload with sig=bad must
 * return false.
 */
package app.face

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.util3.UploadProgress
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Uploading the zipped photos to a signed URL: bytes and type arrive, progress is posted, a refusal is false. */
@RunWith(RobolectricTestRunner::class)
class ImageUploaderTest {
    @Test
    fun uploadsTheFileWithProgressAndReportsARefusal() {
        var received = ByteArray(0)
        var type: String? = null
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/files/") { ex ->
            received = ex.requestBody.readAllBytes()
            type = ex.requestHeaders.getFirst("Content-Type")
            // A response length of -1 sends headers with no body.
            ex.sendResponseHeaders(if (ex.requestURI.query == "sig=ok") 200 else 403, -1)
            ex.close()
        }
        server.start()
        try {
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val file = File.createTempFile("photos", ".zip").apply { writeBytes(ByteArray(200_000) { it.toByte() }) }
            val progress = MutableLiveData<Any>()
            val base = "http://127.0.0.1:${server.address.port}/files/u1/photos.zip"

            assertTrue(ImageUploader("$base?sig=ok", file, "application/octet-stream", activity, progress, 1.0, false).upload())
            // Lets work queued on the main looper run before progress is read.
            shadowOf(Looper.getMainLooper()).idle()
            assertArrayEquals(file.readBytes(), received)
            assertEquals("application/octet-stream", type)
            assertTrue((progress.value as Float) in 0f..1f)
            assertEquals(1f, UploadProgress.previous)

            assertFalse(ImageUploader("$base?sig=bad", file, "application/octet-stream", activity, progress, 1.0, false).upload())
        } finally {
            // Stopped in finally, so a failed assertion does not leave the server bound.
            server.stop(0)
        }
    }
}
