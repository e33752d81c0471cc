/*
 * Normalises a bitmap to a 512 by 512 PNG and saves it in the app's private Images directory under
 * a random UUID name. It then hands the source bitmap and that file to IndexedAction on the IO
 * dispatcher and returns what it yields as a File.
 */
package app.upload2

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Log
import app.common.IndexedAction
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageUploadTask(
    private val context: Context,
    private val bitmap: Bitmap,
) {
    suspend fun upload(): File?=run {
        Log.d("UploadUtil","before width = "+bitmap.width+", height = "+bitmap.height)
        val cw = ContextWrapper(context)
        var width = bitmap.width
        var height = bitmap.height
        val desWidth = 512
        val desHeight = 512
        val scaledWidth: Int
        val scaledHeight: Int
        val scale: Float
        // Fit the longer side into 512 px
        if (width >= height) {
            // Example: 1024x768 gives scale 0.5 and 512x384, and smaller inputs get a scale above
            // 1 and are enlarged. toInt truncates, so 1000x333 gives 512x170.
            scale = desWidth / width.toFloat()
            scaledWidth = (width * scale).toInt()
            scaledHeight = (height * scale).toInt()
        } else {
            scale = desHeight / height.toFloat()
            scaledHeight = (height * scale).toInt()
            scaledWidth = (width * scale).toInt()
        }
        var scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
        // Center a non-square image on a 512x512 canvas
        if (scaled.width != scaled.height) {
            // For 512x384 this gives centerX 0 and centerY (512-384)/2 = 64, leaving equal bands
            // above and below the image.
            val centerX = if (scaled.width == desWidth) 0 else (desWidth - scaled.width) / 2
            val centerY = if (scaled.height == desHeight) 0 else (desHeight - scaled.height) / 2
            val result = Bitmap.createBitmap(desWidth, desHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(result)
            canvas.drawBitmap(scaled, centerX.toFloat(), centerY.toFloat(), Paint(Paint.FILTER_BITMAP_FLAG))
            canvas.save()
            canvas.restore()
            scaled = result
        }
        Log.d("UploadUtil","after1 width = "+bitmap.width+", height = "+bitmap.height)
        var file_path: File? = null
        val directory: File = cw.getDir("Images", Context.MODE_PRIVATE)

        UUID.randomUUID().also {
            file_path = File(directory, "$it.png")
        }


        val bos = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 is ignored, and the whole image is buffered in
        // memory before it is written.
        scaled.compress(Bitmap.CompressFormat.PNG, 100, bos)
        val data = bos.toByteArray()

        FileOutputStream(file_path).use {
            it.write(data)
        }

        val resultFile = run {
            val action = IndexedAction(bitmap, 17)
            // Only this call moves to the IO dispatcher, while the scaling and file write above
            // run on the caller's context.
            withContext(Dispatchers.IO){
                action.process(context, file_path)
            }
        } as File?

        Log.d("UploadUtil","after2 width = "+bitmap.width+", height = "+bitmap.height)
        // A null result from process throws NullPointerException here, so the function returns a
        // file or throws, never null.
        Log.d("UploadUtil","path = "+resultFile!!.path)
        Log.d("UploadUtil","path = "+resultFile)
        resultFile
    }
}
