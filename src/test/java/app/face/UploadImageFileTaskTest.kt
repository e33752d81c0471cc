/*
 * Signs in as a guest against a local Backend and obtains signed URLs for profile 7. It then runs
 * UploadImageFileTask on the IO dispatcher to upload a 50,000-byte file as resemblanceImage.png.
 * The task must report true, and a plain GET of the signed URL without its query must return the
 * same bytes. UploadProgress.previous must end at 0.05. The Backend is closed by use when the test
 * returns.
 */
package app.face

import android.provider.Settings
import android.app.Activity
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.ads.SessionPrefs
import app.billing3.PaymentRepository
import app.domain.interactors.ZionResult
import app.flow.SuccessResult
import app.flow.UserDataRequestModel
import app.util3.UploadProgress
import com.evroria.legacy.common.ApplicationInstance
import com.evroria.legacy.app.utility.AppUrls
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import session.UserDecoder
import stubs.backend.Backend

/** The selfie upload step: the profile's signed URL from the stand-in takes the photo under its name. */
@RunWith(RobolectricTestRunner::class)
class UploadImageFileTaskTest {
    @Test
    fun resemblanceImageLandsOnItsSignedUrlAsTheFirstFivePercent() = Backend.start("127.0.0.1", 0, 0).use { backend ->
        val port = backend.grpcPort().toString()
        // Both gRPC host and port pairs point at the local Backend.
        ApplicationInstance.appUrls = AppUrls("", "", "", "127.0.0.1", port, "127.0.0.1", port, true)
        Settings.Secure.putString(ApplicationInstance.instance.contentResolver, Settings.Secure.ANDROID_ID, "test-device")
        // Empty prefs, so the only tokens present are those from this sign-in.
        SessionPrefs.prefs = JSONObject()
        val repository = PaymentRepository()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val photo = File.createTempFile("selfie", ".png").apply { writeBytes(ByteArray(50_000) { it.toByte() }) }

        val urls = runBlocking {
            val token = (repository.p() as app.domain.interactors.SuccessResult).data.loginResult!!.token!!
            SessionPrefs.prefs!!.put("access_token", token.accessToken).put("refresh_token", token.refreshToken)
            val userId = UserDecoder.decodeLoggedInUser(token.accessToken!!)!!.userId.toString()
            // Profile id 7 decides the folder of the resemblance image URL used below.
            val result = repository.getSignedS3UrlsV2(UserDataRequestModel(userId, profileId = "7"))
            ((result as SuccessResult<*>).data as ZionResult).getSignedS3UrlsV2Response!!
        }
        val task = UploadImageFileTask(activity, MutableLiveData(), photo, "resemblanceImage.png", urls.resemblanceImagesUri)
        // The task itself is the suspend block given to withContext, so it runs on Dispatchers.IO
        // and its Boolean is the result.
        assertTrue(runBlocking { withContext(Dispatchers.IO, task) })
        // Lets main-looper work queued by the task run before UploadProgress is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertArrayEquals(photo.readBytes(), URL(urls.resemblanceImagesUri.substringBefore('?')).readBytes())
        // This step counts as the first five percent of overall progress, so previous ends at
        // 0.05, not at 1 as after a lone ImageUploader upload with weight 1.0.
        assertEquals(0.05f, UploadProgress.previous)
    }
}
