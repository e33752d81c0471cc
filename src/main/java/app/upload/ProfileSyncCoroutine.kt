/*
 * Runs `pollDownload` for the fragment on the IO dispatcher and prints any failure.
 * `CancellationException` is rethrown so that the calling coroutine still cancels.
 */
package app.upload

import app.ui2.pollDownload
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun profileSyncCoroutine(fragment: UploadPhotosFragment) {
    try {
        withContext(Dispatchers.IO) {
            pollDownload(fragment)
        }
    } catch (e : Throwable) {
        e.printStackTrace()
        if (e is CancellationException) throw e
    }
}
