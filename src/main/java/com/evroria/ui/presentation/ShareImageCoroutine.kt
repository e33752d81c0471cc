package com.evroria.ui.presentation

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.evroria.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareImageCoroutine(val appContext: Context, val bitmap: Bitmap) {

    // Saves the bitmap on the IO dispatcher and opens the share chooser for it
    suspend fun share() {

        val intent = Intent()
        // The intent is shown only after the save returns; a result that is not a Uri throws
        // ClassCastException here.
        val uri = withContext(Dispatchers.IO, SaveBitmapToUriCoroutine(appContext, bitmap, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?) as Uri
        intent.action = "android.intent.action.SEND"
        intent.type = "image/*"
        intent.putExtra("android.intent.extra.TEXT", appContext.resources.getString(R.string.share_message, "https://play.google.com/store/apps/details?id=com.evroria"))
        intent.putExtra("android.intent.extra.STREAM", uri)
        appContext.startActivity(Intent.createChooser(intent, null))
    }
}
