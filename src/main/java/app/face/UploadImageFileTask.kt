package app.face

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Uploads one photo file (the resemblance image) to its signed URL under [fileName], run as the
 * block of withContext. It takes the first 5% of the progress, which the training zip's 95% adds onto.
 */
class UploadImageFileTask(
    private val activity: Activity,
    private val progress: MutableLiveData<Any>,
    private val file: File,
    private val fileName: String,
    private val uploadUrl: String
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        val named = file.copyTo(File(activity.cacheDir, fileName), overwrite = true)
        return ImageUploader(uploadUrl, named, "image/png", activity, progress, 0.05, false).upload()
    }
}
