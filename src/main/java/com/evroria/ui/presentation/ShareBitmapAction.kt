/*
 * Saves the bitmap to a content URI on the IO dispatcher. It then builds an image send intent with
 * that URI and a localized share message containing the store link. Finally it clears the view
 * model's upload flag and opens the system chooser.
 */
package com.evroria.ui.presentation

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.evroria.R
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ShareBitmapAction(
    private val viewModel: MainViewModel,
    private val appContext: Context,
    private val bitmap: Bitmap,
) {
    suspend fun shareBitmap() {
        val intent = Intent()
        val uri = withContext(Dispatchers.IO) {
            // The coroutine object is invoked directly with this scope, and its result is cast to
            // a nullable Uri. A null Uri is still put into the intent.
            SaveBitmapToUriCoroutine(appContext, bitmap, null).invoke(this, null) as android.net.Uri?
        }
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        intent.putExtra(
            Intent.EXTRA_TEXT,
            appContext.getString(
                R.string.share_message,
                "https://play.google.com/store/apps/details?id=com.evroria"
            )
        )
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        // Cleared only after saving returns; if saving throws, the flag keeps its value.
        viewModel.isUploadInProgress.value = false
        appContext.startActivity(Intent.createChooser(intent, null))
    }
}
