package com.evroria.ui.presentation

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.evroria.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import observable.a
import observable.b

/**
 * Suspend function, that calls [SaveBitmapToUriCoroutine] and share intent.
 */
suspend fun shareImageCoroutine2(activity: MainActivity) {
    val shareIntent = Intent()                         // Prepare ACTION_SEND intent to share saved image to other apps
    // The bitmap is read on the calling context; only the save below runs on Dispatchers.IO.
    val bitmap = activity.mainViewModel.originalBitmap.a() as Bitmap?
    val uri = withContext(Dispatchers.IO, SaveBitmapToUriCoroutine(activity, bitmap, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as Uri?                // Persist image in background and get its URI
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.type = "image/*"                // MIME type for image shared by this intent
    // The store link fills a format argument, so it appears in the text only if share_message has
    // a placeholder for it.
    val shareMessage =
        activity.resources.getString(
            R.string.share_message,
            "https://play.google.com/store/apps/details?id=com.example.app"
        ) // Load localized share string containing the store URL
    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)                // Add description text to the intent
    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)                // Attach the image URI as a stream so recipients can access it
    // A null title lets the system chooser show its default heading.
    activity.startActivity(Intent.createChooser(shareIntent, null))                // Launch system chooser so the user can pick a target app
}
