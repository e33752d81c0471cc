package ph

import android.app.DownloadManager
import android.content.Context
import android.os.Environment
import com.evroria.legacy.common.ApplicationInstance
import java.io.File

/**
 * The face model's switches: where the downloaded model lies, whether it is there, and the
 * DownloadManager that fetches it (ModelDownloadCoroutine, DownloadPoller).
 */
object FeatureFlags {
    /** The face model runs on the CPU: no GPU delegate ships with the app. */
    @JvmStatic val isGpuSupported = false

    @get:JvmName("downloadManager")
    val downloadManager: DownloadManager
        get() = ApplicationInstance.instance.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    @JvmStatic fun getDownloadManager(): DownloadManager = downloadManager

    private fun model() = File(ApplicationInstance.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "facenet.tflite")
    @JvmStatic fun isModelReady(): Boolean = model().exists()
    @JvmStatic fun isModelDownloaded(): Boolean = isModelReady()
    @JvmStatic fun isEnabled(): Boolean = isModelDownloaded()
}
