/*
 * Runs a loop that re-queries DownloadManager for the app's download id and turns each row into
 * progress and completion state on the given BaseFragment. A running row updates downloadProgress
 * and hands a ProgressUpdater to the UI thread. A successful row copies the temporary file to its
 * final name, and a failed row posts true to statusData. The loop ends when downloadFinished is
 * set, when the fragment is removing or detached, or when anything throws, and each exit closes
 * the cursor it opened.
 */
package app.ui2

import android.app.DownloadManager
import android.os.Environment
import android.util.Log
import com.evroria.legacy.common.ApplicationInstance
import java.io.File
import app.util3.FileUtils
import ph.FeatureFlags

// Polls the DownloadManager for the model download until it completes or fails,
// publishing progress and completion state on the fragment.
internal fun pollDownload(fragment: BaseFragment<*>) {
    try {
        Log.v("BaseFragment", "checkdownload")
        // Checked before checkAndInitDownload, so no download is started when the model flag is
        // already set.
        if (FeatureFlags.isModelDownloaded()) {
            fragment.statusObservable.postValue(true)
            return
        }
        ApplicationInstance.checkAndInitDownload()
        // Only the success and failure branches set this, so any other status, such as pending or
        // paused, keeps the loop querying.
        while (!fragment.downloadFinished) {
            // A new cursor is made on each pass and stored on the fragment, so onDestroy and the
            // catch block can close it.
            fragment.downloadCursor = FeatureFlags.downloadManager.query(
                DownloadManager.Query().setFilterById(ApplicationInstance.getDownloadId())
            )
            // An empty result, with no row for the id, skips straight to closing the cursor and
            // querying again.
            if (fragment.downloadCursor != null && fragment.downloadCursor!!.moveToFirst()) {
                val statusIndex = fragment.downloadCursor!!.getColumnIndex("status")
                // getColumnIndex returns -1 for a missing column, and each index check then skips
                // the read instead of throwing.
                if (statusIndex >= 0) {
                    when (fragment.downloadCursor!!.getInt(statusIndex)) {
                        // DownloadManager.STATUS_RUNNING
                        2 -> {
                            val totalIndex = fragment.downloadCursor!!.getColumnIndex("total_size")
                            if (totalIndex >= 0) {
                                val total = fragment.downloadCursor!!.getLong(totalIndex)
                                // A negative total_size means the size is unknown. The total > 0
                                // check below also prevents division by zero.
                                if (total >= 0) {
                                    val bytesIndex = fragment.downloadCursor!!
                                        .getColumnIndex("bytes_so_far")
                                    if (bytesIndex >= 0) {
                                        val bytesSoFar = fragment.downloadCursor!!.getLong(bytesIndex)
                                        if (total > 0) {
                                            // The multiplication is done in Long before toInt, so
                                            // large files do not overflow. For example, 512 bytes
                                            // of 2048 gives 51200 / 2048 = 25.
                                            fragment.downloadProgress = (bytesSoFar * 100 / total).toInt()
                                        }
                                        // Stops polling when the fragment is leaving, because
                                        // requireActivity below throws once no activity is
                                        // attached.
                                        if (fragment.isRemoving || fragment.isDetached) {
                                            fragment.downloadCursor!!.close()
                                            return
                                        }
                                        fragment.requireActivity().runOnUiThread(ProgressUpdater(fragment, 0))
                                        Log.v("download progress=", fragment.downloadProgress
                                            .toString())
                                        Log.v(
                                            "DownloadModel progress=",
                                            fragment.downloadProgress.toString()
                                        )
                                    }
                                }
                            }
                        }
                        // DownloadManager.STATUS_SUCCESSFUL
                        8 -> {
                            // Forces the value to 100 even if the last running pass saw less, and
                            // ends the loop after this pass.
                            fragment.downloadProgress = 100
                            fragment.downloadFinished = true
                            if (fragment.downloadCursor != null) {
                                fragment.downloadCursor!!.close()
                            }
                            ApplicationInstance.setModelDownloadingState(false)
                            val external = ApplicationInstance.getInstance()
                                .getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                            val targetPath = "https://assets.example/app/facenet.tflite"
                            // Keeps only the text after the last slash as the local file name, so
                            // a/b/c.bin gives c.bin.
                            val relative = targetPath.substring(
                                targetPath.lastIndexOf('/') + 1
                            )
                            val destination = File(external, relative)
                            // If the destination already exists, the copy is skipped, temp.tflite
                            // stays in place, and no progress is posted.
                            if (!destination.exists()) {
                                destination.createNewFile()
                                val download = File(external, "temp.tflite")
                                if (FileUtils.copyFile(download, destination)) {
                                    download.delete()
                                    if (fragment.isRemoving || fragment.isDetached) {
                                        return
                                    }
                                    fragment.progressData.postValue(fragment.downloadProgress)
                                    fragment.requireActivity().runOnUiThread(ProgressUpdater(fragment, 1))
                                    Log.v("DownloadService", "file deleted")
                                } else {
                                    // Removes the empty file made by createNewFile, so the exists
                                    // check does not skip the copy on a later run.
                                    destination.delete()
                                }
                            }
                        }
                        // DownloadManager.STATUS_FAILED
                        16 -> {
                            if (fragment.downloadCursor != null) {
                                fragment.downloadCursor!!.close()
                            }
                            fragment.downloadFinished = true
                            // Reports failure through statusData with the same true value as the
                            // already-downloaded case.
                            fragment.statusData.postValue(true)
                            ApplicationInstance.setModelDownloadingState(false)
                        }
                    }
                }
            }
            // Runs on every pass, including passes whose cursor was already closed in the success
            // or failure branch.
            if (fragment.downloadCursor != null) {
                fragment.downloadCursor!!.close()
            }
        }
    } catch (throwable: Throwable) {
        if (fragment.downloadCursor != null) {
            fragment.downloadCursor!!.close()
        }
        throwable.printStackTrace()
    }
}
