/*
 * Waits for the broadcast that ends one specific download. It then clears the view model's
 * downloading flag, shows a toast, opens a preview of the saved file and unregisters itself.
 */
package com.evroria.ui.presentation

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.util3.ImageDialogs
import com.evroria.legacy.app.viewmodel.MainViewModel

class DownloadCompleteReceiver(
    private val downloadId: Long,
    private val viewModel: MainViewModel,
    private val filePath: String
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast for another download, or one with no ID (read as -1), fails the check below,
        // and the receiver stays registered.
        val finishedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)

        if (finishedId == downloadId) {
            // Reset the UI state
            viewModel.isDownloading.value = false

            // Show a toast
            Toast.makeText(context, "Video Download complete!", Toast.LENGTH_SHORT).show()

            ImageDialogs.playVideoPreview(context, viewModel, filePath)

            // Unregister the receiver once its download has finished
            context.unregisterReceiver(this)
        }
    }
}
