/*
 * Builds a send intent for the video, with the share message formatted around the store link and
 * the file exposed through a FileProvider URI. It then clears the loader and sharing flags and
 * opens the system chooser.
 */
package com.evroria.ui.presentation

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope

/**
 * Shares [videoFile] through the system chooser with the app's share message.
 */
class ShareVideoCoroutine(
    val context: Context,
    val videoFile: File,
    val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val intent = Intent("android.intent.action.SEND").apply {
            type = "video/*"
            putExtra(
                "android.intent.extra.TEXT",
                context.resources.getString(R.string.share_message,
                    "https://play.google.com/store/apps/details?id=com.evroria")
            )
            // The authority must match a provider declared as the package name plus ".provider".
            // FileProvider throws IllegalArgumentException for a file outside its configured
            // paths, and in that case the flags below are never cleared.
            putExtra(
                "android.intent.extra.STREAM",
                FileProvider.getUriForFile(context, "${context.packageName}.provider", videoFile)
            )
        }
        // Both flags are cleared before the chooser opens, so they do not depend on whether the
        // user completes the share.
        viewModel.showLoader.set(false)
        viewModel.isSharing.value = false
        context.startActivity(Intent.createChooser(intent, "Share video using"))
    }
}
