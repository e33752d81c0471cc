package app.upload

import android.app.DownloadManager
import android.os.Environment
import android.util.Log
import ph.FeatureFlags
import app.util3.FileUtils
import com.evroria.legacy.common.ApplicationInstance
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any throwable inside the IO block closes the cursor and calls onDownloadFailed. The outer catch
 * does the same for failures of withContext itself.
 */
internal suspend fun downloadLauncher(sheet: BottomSheetFragment) {
    try {
        withContext(Dispatchers.IO) {
            try {
                Log.v("BaseFragment", "checkdownload")
                ApplicationInstance.checkAndInitDownload()
                // Polls the download manager until the download has finished or failed
                while (!sheet.permissionsRequested) {
                    // Each pass runs a fresh query for the stored download id. The cursor is
                    // closed at the end of every pass.
                    val downloadManager = FeatureFlags.getDownloadManager()
                    val challenge = DownloadManager.Query().setFilterById(ApplicationInstance.getDownloadId())
                    sheet.cursor = downloadManager.query(challenge)

                    if (sheet.cursor != null && sheet.cursor!!.moveToFirst()) {
                        val statusIndex = sheet.cursor!!.getColumnIndex("status")
                        if (statusIndex >= 0) {
                            // 2, 8 and 16 are DownloadManager STATUS_RUNNING, STATUS_SUCCESSFUL
                            // and STATUS_FAILED. Any other status just polls again.
                            when (sheet.cursor!!.getInt(statusIndex)) {
                                2 -> {
                                    val sizeIndex = sheet.cursor!!.getColumnIndex("total_size")
                                    val totalSize = if (sizeIndex >= 0) {
                                        sheet.cursor!!.getLong(sizeIndex)
                                    } else -1L

                                    if (totalSize >= 0) {
                                        val downloadedIndex = sheet.cursor!!.getColumnIndex("bytes_so_far")
                                        if (downloadedIndex >= 0) {
                                            val downloadedBytes = sheet.cursor!!.getLong(downloadedIndex)
                                            // Guards the division against a zero size. Multiplying
                                            // before dividing keeps the integer percent, for
                                            // example 25,000 of 100,000 bytes gives 25.
                                            if (totalSize > 0L) {
                                                sheet.lastState = ((downloadedBytes * 100L) / totalSize).toInt()
                                            }

                                            // If either flag is set, the loop ends by leaving
                                            // withContext without marking the download complete.
                                            if (!sheet.isRemoving && !sheet.isDetached) {
                                                sheet.requireActivity().runOnUiThread(FragmentRunnable(sheet, 0));
                                                Log.v("download progress=", sheet.lastState.toString())
                                                Log.v("DownloadModel progress=", sheet.lastState.toString())
                                            } else return@withContext
                                        }
                                    }
                                }

                                8 -> {
                                    sheet.lastState = 100
                                    // Setting this flag ends the polling loop.
                                    sheet.permissionsRequested = true
                                    sheet.cursor?.close()
                                    ApplicationInstance.setModelDownloadingState(false)
                                    val dir = ApplicationInstance.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                                    // Keeps only the text after the last '/', which is the file
                                    // name.
                                    val fileName = "https://models.example/app/facenet.tflite".substring("https://models.example/app/facenet.tflite".lastIndexOf('/') + 1)
                                    val modelFile = File(dir, fileName)

                                    // Copying happens only when the model file is not there yet.
                                    // createNewFile makes an empty target first.
                                    if (!modelFile.exists()) {
                                        modelFile.createNewFile()
                                        val unzippedFile = File(dir, "temp.tflite")
                                        if (FileUtils.copyFile(unzippedFile, modelFile)) {
                                            // The temp file is deleted only after a successful
                                            // copy.
                                            unzippedFile.delete()
                                            if (!sheet.isRemoving && !sheet.isDetached) {
                                                sheet.downloadProgressLiveData.postValue(sheet.lastState)
                                                sheet.requireActivity().runOnUiThread(FragmentRunnable(sheet, 1));
                                                Log.v("DownloadService", "file deleted")
                                            } else return@withContext
                                        }
                                    }
                                }

                                16 -> {
                                    sheet.cursor?.close()
                                    // A failed download also ends the loop.
                                    sheet.permissionsRequested = true
                                    ApplicationInstance.setModelDownloadingState(false)
                                }
                            }
                        }
                    }

                    sheet.cursor?.close()
                }
            } catch (e: Throwable) {
                sheet.cursor?.close()
                sheet.onDownloadFailed()
                e.printStackTrace()
            }
        }
    } catch (t: Throwable) {
        t.printStackTrace()
        sheet.cursor?.close()
        sheet.onDownloadFailed()
    }
}
