package app.upload

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun profileSyncCoroutine(fragment: UploadPhotosFragment) {
    try {
        withContext(Dispatchers.IO) {
            pollDownloads(fragment)
        }
    } catch (e : Throwable) {
        e.printStackTrace()
    }
}
