/*
 * Runs on the IO dispatcher: it starts the model download, then repeatedly queries DownloadManager
 * for that download's row and stores each cursor on the sheet. The status column picks the branch:
 * status 2 turns byte counts into a percentage and posts a UI refresh, status 8 records completion
 * and copies a temporary file into the model file, and status 16 records failure. Statuses 8 and
 * 16 set the sheet's permissionsRequested flag, which ends the loop, and clear the global
 * model-downloading state. Any throwable closes the cursor and calls onDownloadFailed.
 */
package app.upload

import android.app.DownloadManager
import android.os.Environment
import android.util.Log
import app.download.FeatureFlags
import androidx.fragment.app.K0
import androidx.fragment.app.v0
import app.util3.FileUtils
import com.evroria.legacy.common.ApplicationInstance
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun downloadLauncher(sheet: BottomSheetFragment) {
    try {
        withContext(Dispatchers.IO) {
            try {
                Log.v("BaseFragment", "checkdownload")
                ApplicationInstance.checkAndInitDownload()
                // Polls the download manager until the download has finished or failed
                while (!sheet.getPermissionsRequested()) {
                    val downloadManager = FeatureFlags.getDownloadManager()
                    val challenge = DownloadManager.Query().setFilterById(ApplicationInstance.getDownloadId())
                    // The cursor is held on the sheet rather than in a local, so the catch blocks
                    // and the close at the end of each pass can reach whichever cursor is open.
                    sheet.setCursor(downloadManager.query(challenge))

                    if (sheet.getCursor() != null && sheet.getCursor()!!.moveToFirst()) {
                        val statusIndex = sheet.getCursor()!!.getColumnIndex("status")
                        // getColumnIndex returns -1 for an absent column, so every read is
                        // guarded; a missing status column goes straight to closing the cursor and
                        // polling again.
                        if (statusIndex >= 0) {
                            when (sheet.getCursor()!!.getInt(statusIndex)) {
                                2 -> {
                                    val sizeIndex = sheet.getCursor()!!.getColumnIndex("total_size")
                                    val totalSize = if (sizeIndex >= 0) {
                                        sheet.getCursor()!!.getLong(sizeIndex)
                                    } else -1L

                                    if (totalSize >= 0) {
                                        val downloadedIndex = sheet.getCursor()!!.getColumnIndex("bytes_so_far")
                                        if (downloadedIndex >= 0) {
                                            val downloadedBytes = sheet.getCursor()!!.getLong(downloadedIndex)
                                            // A total of 0 would divide by zero, so it leaves the
                                            // last state unchanged. Example: 512 of 2048 bytes
                                            // gives 51200 / 2048 = 25.
                                            if (totalSize > 0L) {
                                                sheet.setLastState(((downloadedBytes * 100L) / totalSize).toInt())
                                            }

                                            // The UI is refreshed on the main thread only when
                                            // both K0 and v0 are false; otherwise the cursor is
                                            // closed and the whole IO block returns without
                                            // setting permissionsRequested.
                                            if (!sheet.K0 && !sheet.v0) {
                                                sheet.requireActivity().runOnUiThread(FragmentRunnable(sheet, 0));
                                                Log.v("download progress=", sheet.getLastState().toString())
                                                Log.v("DownloadModel progress=", sheet.getLastState().toString())
                                            } else {
                                                sheet.getCursor()?.close()
                                                return@withContext
                                            }
                                        }
                                    }
                                }

                                8 -> {
                                    sheet.setLastState(100)
                                    sheet.setPermissionsRequested(true)
                                    sheet.getCursor()?.close()
                                    ApplicationInstance.setModelDownloadingState(false)
                                    val dir = ApplicationInstance.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                                    // The model file is named after the last path segment of a
                                    // fixed URL, taken from just past its final slash.
                                    val fileName = "https://models.example/app/facenet.tflite".substring("https://models.example/app/facenet.tflite".lastIndexOf('/') + 1)
                                    val modelFile = File(dir, fileName)

                                    // An existing model file is left as it is. Otherwise an empty
                                    // file is created and temp.tflite is copied into it; on
                                    // success the temporary file is deleted, and on failure the
                                    // model file is removed.
                                    if (!modelFile.exists()) {
                                        modelFile.createNewFile()
                                        val unzippedFile = File(dir, "temp.tflite")
                                        if (FileUtils.copyFile(unzippedFile, modelFile)) {
                                            unzippedFile.delete()
                                            if (!sheet.K0 && !sheet.v0) {
                                                sheet.downloadProgressLiveData.postValue(sheet.lastState)
                                                sheet.requireActivity().runOnUiThread(FragmentRunnable(sheet, 1));
                                                Log.v("DownloadService", "file deleted")
                                            } else return@withContext
                                        } else {
                                            modelFile.delete()
                                        }
                                    }
                                }

                                16 -> {
                                    sheet.getCursor()?.close()
                                    sheet.setPermissionsRequested(true)
                                    ApplicationInstance.setModelDownloadingState(false)
                                }
                            }
                        }
                    }

                    sheet.getCursor()?.close()
                }
            } catch (e: Throwable) {
                sheet.getCursor()?.close()
                sheet.onDownloadFailed()
                e.printStackTrace()
            }
        }
    } catch (t: Throwable) {
        t.printStackTrace()
        sheet.getCursor()?.close()
        sheet.onDownloadFailed()
    }
}
