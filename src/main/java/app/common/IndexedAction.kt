package app.common

import android.content.Context
import android.graphics.Bitmap
import id.zelory.compressor.Compressor
import java.io.File

/**
 * The image compressor's call that ImageUploadTask (kind 17) runs on the 512 x 512 file it wrote:
 * the compressor copies the file to its cache folder and returns the compressed copy. The
 * compression patch the shrinker merged into this class held the bitmap, but what it read from it
 * is not in the tree, so the compressor's default patch runs (612 x 816, JPEG, quality 80: the
 * constraint the app's other patch, app/subscription2/ActionLambda kind 6, adds).
 */
class IndexedAction(@Suppress("UNUSED_PARAMETER") bitmap: Bitmap, @Suppress("UNUSED_PARAMETER") kind: Int) {
    suspend fun process(context: Context, file: File?): File = Compressor.compress(context, file!!)
}
