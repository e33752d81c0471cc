package com.evroria.ui.presentation

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import app.util3.ImageDialogs
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * ImageDialogs.saveBitmapAndNotify(name, bitmap, context, viewModel, count): saves one downloaded
 * creation under Pictures as name.jpg and advances the view model's download progress by one of
 * count images; the last one ends the download and says so.
 */
fun ImageDialogs.saveBitmapAndNotify(name: String, bitmap: Bitmap, context: Context, viewModel: MainViewModel, count: Int) {
    val values = ContentValues()
    values.put(MediaStore.Images.Media.DISPLAY_NAME, "$name.jpg")
    values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
    // Below API 29 MediaStore has no relative path and files the image under its default folder.
    if (Build.VERSION.SDK_INT >= 29) {
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    val saved = uri?.let { resolver.openOutputStream(it) }?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
    if (!saved) {
        viewModel.isDownloadFailed.set(true)
    }
    val progress = viewModel.downloadProgress.get() + 1f / count.coerceAtLeast(1)
    viewModel.downloadProgress.set(progress.coerceAtMost(1f))
    if (progress >= 1f) {
        viewModel.isDownloading.set(false)
        viewModel.downloadProgress.set(0f)
        Toast.makeText(context, "Images Downloaded", Toast.LENGTH_SHORT).show()
    }
}
