/*
 * Scores each bitmap that has one detected face against the helper's reference embedding. Each
 * face is cropped to a square and embedded with helper.interpreter. Its Euclidean distance to
 * helper.embedding is rounded up to two decimals and stored on the matching selfie while the
 * helper is ready. A distance of at most 1 keeps that face's entry from croppedBitmaps. Progress
 * is added to qualityScore per face, and ready is set on the UI thread at the end. A null
 * reference or interpreter throws.
 */
package app.face

import android.graphics.Bitmap
import android.util.Log
import com.google.mlkit.vision.face.Face
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class FaceEmbeddingCoroutine(
    private val helper: FaceOnboardingHelper,
    private val bitmaps: List<Bitmap>,
    private val noFaceIndexes: List<Int>,
    private val faces: List<Face>,
    private val croppedBitmaps: List<Bitmap>,
) {

    fun process() {
        val bitmapSize = bitmaps.size
        Log.d(
            "FaceDetectionHelper", "bitmaps size = $bitmapSize, noOneFaces = ${noFaceIndexes}, " +
                    " bitmaps = $bitmaps,  facelist = $faces, croppedBitmaps size = ${croppedBitmaps.size}"
        )
        val errorList = ArrayList<Int>()
        // Each scored bitmap adds scale divided by the bitmap count: with 4 bitmaps and scale 100,
        // that is 25 each. Skipped bitmaps add nothing, so the total stops short by their share.
        val increment  = helper.scale / bitmaps.size / 1

        // fileIndex walks faces, which holds entries only for bitmaps not listed in noFaceIndexes.
        // croppedBitmaps follows faces too.
        var fileIndex = 0

        for (index in 0 until bitmapSize) {
            if (noFaceIndexes.contains(index)) continue

            val boundingRect = faces[fileIndex].boundingBox
            // top, left and size only feed the log.
            val top = max(0, boundingRect.top)
            val left = max(0, boundingRect.left)
            val size = max(boundingRect.height(), boundingRect.width())

            val centerX = boundingRect.left + boundingRect.width() / 2
            val centerY = boundingRect.top + boundingRect.height() / 2
            var xSize = max(boundingRect.height(), boundingRect.width()) / 2

            val new_left = max(0, centerX - xSize)
            val new_top = max(0, centerY - xSize)

            val new_right = min(bitmaps[index].width, centerX + xSize)
            val new_bottom = min(bitmaps[index].height, centerY + xSize)


            val new_size_x = new_right - new_left
            val new_size_y = new_bottom - new_top

            Log.d(
                "FaceDetectionHelper",
                "top = $top, left = $left, " +
                        "new_top = $new_top, new_left = $new_left, new_bottom = $new_bottom, new_right = $new_right, " +
                        "new_size_x = $new_size_x, new_size_y = $new_size_y, " +
                        "size = $size, boundingBox.height() = ${boundingRect.height()}, " +
                        "boundingBox.width() = ${boundingRect.width()}"
            )

            // createBitmap throws IllegalArgumentException for a zero-size rectangle or one that
            // runs past the bitmap. The whole bitmap is then embedded instead.
            val croppedBitmap = try {
                Bitmap.createBitmap(
                    bitmaps[index], new_left, new_top, new_size_x, new_size_y
                )
            } catch (e: IllegalArgumentException) {
                bitmaps[index]
            }
            val embedding = FaceOnboardingHelper.computeEmbedding(
                helper, croppedBitmap,
                helper.interpreter!!
            )

            Log.i("EMBEDDINGS", "Face Embedding $embedding")

            val reference = helper.embedding!!
            // Reference and face embeddings must match in length, or this throws
            // IllegalArgumentException.
            require(reference.size == embedding.size) { "Embeddings must have same size" }
            var sum = 0f
            for (i in reference.indices) {
                sum += (reference[i] - embedding[i]).toDouble().pow(2).toFloat()
            }
            // Euclidean distance between the reference embedding and this face
            val distance = sqrt(sum).toDouble()
            val decimalFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ENGLISH))
            decimalFormat.roundingMode = RoundingMode.CEILING
            val value = decimalFormat.format(distance).toDouble()
            // index is the bitmap position, so selfies must be in the same order as bitmaps.
            if (helper.ready) {
                val file = helper.selfies[index]
                Log.i("FaceDetectionHelper", " SIMILARITY SETTING : similarity position $index")
                Log.i("FaceDetectionHelper", " SIMILARITY SETTING : uri = ${file.uri}")

                file.similarityScore = value
                file.isImageProcessed = true
                file.isReUploading = false
            }
            // A distance above 1 counts as a different person. Only matches keep their cropped
            // bitmap.
            if (distance > 1) {
                errorList.add(index)
            } else {
                // This keeps the entry from croppedBitmaps at the face position, not the crop
                // built above.
                helper.validCroppedBitmaps.add(croppedBitmaps[fileIndex])
            }
            fileIndex += 1
            helper.qualityScore += increment
            // postValue lets progress be published from a non-main thread, and only a positive
            // score is sent.
            if (helper.qualityScore > 0) {
                helper.detectionLive.postValue(helper.qualityScore)
            }
        }
        // ready becomes true only after every bitmap is scored. FaceResultCallback checks it
        // before saving.
        helper.activity.runOnUiThread { helper.ready = true }
    }

}
