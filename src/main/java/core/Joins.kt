package core

import android.app.Activity
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.navigation.NavController
import com.evroria.legacy.app.viewmodel.MainViewModel
import app.util3.navigateSafely

// NavController.navigateSafe(route) is app.util3's navigateSafely(route)
fun NavController.navigateSafe(route: String) = navigateSafely(route)

// saveImage(name, bitmap, activity, viewModel): a downloaded image saved as a JPEG in the gallery's Pictures under
// name (MediaStore), the download flag cleared and the outcome shown in a toast
fun saveImage(name: String, bitmap: Bitmap, activity: Activity, viewModel: MainViewModel) {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, "${name}_${System.currentTimeMillis()}.jpg")
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
    }
    val resolver = activity.contentResolver
    val saved = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)?.let { uri ->
        resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    } == true
    viewModel.isDownloading.set(false)
    Toast.makeText(activity, if (saved) "Saved" else "Failed", Toast.LENGTH_SHORT).show()
}

typealias LazyValue<T0> = kotlin.Lazy<T0>
