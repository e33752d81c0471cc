/*
 * Builds one zip from a list of bitmaps in the app cache and uploads it, returning true on
 * success. Each bitmap becomes a file through ImageUploadTask, is copied into cache/temp, and is
 * then zipped under zipName. The temp copies are deleted before ImageUploader sends the zip. Any
 * IO failure before the upload is logged and returns false.
 */
package app.face

import android.graphics.Bitmap
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import app.upload2.ImageUploadTask
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageZipUploadTask(
    private val activity: FragmentActivity,
    private val lifecycleScope: MutableLiveData<Any>,
    private val zipName: String,
    private val uploadUrl: String,
    private val bitmaps: List<Bitmap>
) : suspend (CoroutineScope) -> Boolean {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope): Boolean = run()

    suspend fun run(): Boolean {
        // Create temporary folder
        val tempFolder = File(activity.cacheDir, "temp")
        // A failure to create the folder aborts before any bitmap is processed.
        if (!tempFolder.exists()) {
            if (!tempFolder.mkdirs()) {
                Log.e("UploadUtil", "Failed to create temp folder")
                return false
            }
        }

        // Copy image files to temporary folder
        val imageTasks = mutableListOf<File>()
        for (bitmap in bitmaps) {
            try {
                // Only this call runs on Dispatchers.IO, while copying and zipping run on the
                // caller's dispatcher. A null result throws NullPointerException, which the
                // IOException handler does not catch.
                val imageTask = withContext(Dispatchers.IO) {
                    ImageUploadTask(activity, bitmap).upload()!!
                }
                // Keeps the source file's name, so sources with equal names share one temp file.
                val tempFile = File(tempFolder, imageTask.name)
                val inputStream = FileInputStream(imageTask)
                val bufferedInputStream = BufferedInputStream(inputStream)
                bufferedInputStream.use {
                    BufferedOutputStream(FileOutputStream(tempFile)).use { bufferedInputStream.copyTo(it, 1024) }
                }
                imageTasks.add(tempFile)
            } catch (e: IOException) {
                Log.e("UploadUtil", "Failed to copy image file", e)
                return false
            }
        }

        // Zip image files
        val zipFile = File(activity.cacheDir, zipName)
        try {
            val zipOutputStream = ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile)))
            zipOutputStream.use {
                for (imageTask in imageTasks) {
                    val zipEntry = ZipEntry(imageTask.name)
                    zipOutputStream.putNextEntry(zipEntry)
                    FileInputStream(imageTask).use { it.copyTo(zipOutputStream, 1024) }
                }
                // putNextEntry closes the previous entry itself, so only the last entry needs
                // closeEntry.
                zipOutputStream.closeEntry()
            }
        } catch (e: IOException) {
            Log.e("UploadUtil", "Failed to zip image files", e)
            return false
        }

        // Delete temporary files and folder
        for (imageTask in imageTasks) {
            if (!imageTask.delete()) {
                Log.w("UploadUtil", "Failed to delete image file")
            }
        }
        // delete removes only an empty folder, and either failure is just logged while the upload
        // still proceeds.
        if (!tempFolder.delete()) {
            Log.w("UploadUtil", "Failed to delete temp folder")
        }

        // Upload the zip file
        val imageUploader = ImageUploader(uploadUrl, zipFile, "application/octet-stream", activity, lifecycleScope, 0.95, true)
        // The uploader's result becomes the task's result, and the zip stays in the cache.
        return imageUploader.upload()
    }
}
