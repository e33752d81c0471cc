/*
 * Cuts a square around one face from one bitmap and publishes it twice: the unscaled square
 * through owner.sketchBitmap.set, and a copy scaled to a 512-pixel longer side as
 * SessionPrefs.Companion.croppedSelfie. The square is as long as the shorter side and slides along
 * the longer side to the spot nearest the face box centre, the same search DetectionStarter runs
 * per image. A square input is used whole.
 */
package app.face

import android.graphics.Bitmap
import android.util.Log
import app.ads.SessionPrefs
import com.google.mlkit.vision.face.Face
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class FaceCropper(
    private val face: Face,
    private val bitmap: Bitmap,
    private val owner: FaceOnboardingHelper
) {
    /**
     * Returns nothing; both results leave through owner and SessionPrefs, and only
     * face.boundingBox and the bitmap's size decide where the cut falls.
     */
    fun crop() {
        val faceBoundingBox = face.boundingBox
        val imageWidth = bitmap.width
        val imageHeight = bitmap.height
        val croppingSquareWidth = min(imageWidth, imageHeight)
        val cropped = bitmap.copy(Bitmap.Config.ARGB_8888, true)

        var bitmap = cropped
        val offset = 22
        Log.d("FaceDetectionHelper", "  offset = $offset")

        // Centre of the face box, with the vertical value lowered by offset; a box from y 100 to
        // 300 gives 300 - 100 - 22 = 178.
        val face_center = intArrayOf(
            abs(faceBoundingBox.right - faceBoundingBox.width() / 2),
            abs(faceBoundingBox.bottom - faceBoundingBox.height() / 2 - offset)
        )

        val y_min = max(0, faceBoundingBox.left)
        val temp = max(0, faceBoundingBox.top)
        val x_max = Math.min(bitmap.width, faceBoundingBox.right)
        val y_max: Int = min(bitmap.height, faceBoundingBox.bottom)

        // Landscape cuts a square as tall as the image, portrait one as wide as the image; equal
        // sides match neither branch and keep the full mutable copy.
        if (imageWidth > imageHeight) {
            val cropped_range = intArrayOf(
                ceil((imageHeight / 2.0)).toInt(),
                (imageWidth - ceil(imageHeight / 2.0)).toInt()
            )
            var cropped_c = imageHeight / 2

            var cropped_i: Int = cropped_range.get(0)

            Log.d(
                "FaceDetectionHelper",
                " landscape before cropped_c = $cropped_c"
            )
            // pick the crop center closest to the face center
            var f_diff = Int.Companion.MAX_VALUE
            // Centres run from half the height up to the width minus half the height, so the
            // square fits; for 400x300 that is 150..250, and the strict < keeps the first nearest
            // centre.
            while (cropped_i <= cropped_range.get(1)) {
                val diff = abs(cropped_i - face_center[0])
                if (diff < f_diff) {
                    f_diff = diff
                    cropped_c = cropped_i
                }
                if (cropped_i == cropped_range.get(1)) break
                cropped_i++
            }

            // Left edge: a face at x 320 picks centre 250, giving 250 - 150 = 100 and columns 100
            // to 400.
            val yMin = cropped_c - floor(imageHeight / 2.0).toInt()
            Log.d(
                "FaceDetectionHelper",
                "landscape yMin = $imageHeight, x = $imageHeight"
            )
            Log.d(
                "FaceDetectionHelper",
                " landscape after cropped_c = $cropped_c"
            )
            Log.d(
                "FaceDetectionHelper",
                " landscape after cropped_c - factor = " + floor(imageHeight / 2.0)
            )
            Log.d(
                "FaceDetectionHelper",
                " landscape left = " + y_min + " y = " + imageHeight
                        + "   ,  imageWidth = " + imageWidth
                        + ", imageHeight = " + imageHeight
                        + ", croppingSquareWidth = " + croppingSquareWidth
                        + ", boundingBox = " + faceBoundingBox
            )
            Log.d(
                "FaceDetectionHelper",
                " landscape face center = " + face_center[0] + ", " + face_center[1]
            )
            // Landscape
            bitmap = Bitmap.createBitmap(
                this.bitmap, yMin, 0,
                imageHeight, imageHeight
            )
        } else if (imageWidth < imageHeight) {
            val cropped_range = intArrayOf(
                ceil((imageWidth / 2.0)).toInt(),
                imageHeight - ceil(imageWidth / 2.0).toInt()
            )
            // Portrait
            var cropped_c = imageWidth / 2
            Log.d(
                "FaceDetectionHelper",
                " portrait before  cropped_c =" + " $cropped_c"
            )

            val cropped_i: Int = cropped_range.get(0)
            var t_diff = Int.Companion.MAX_VALUE
            // Same scan down the height against the vertical centre; for a 300x500 image the
            // centres run 150..350, and a face at y 400 picks 350.
            for (i in cropped_i..cropped_range.get(1)) {
                val diff = abs(i - face_center[1])
                if (diff < t_diff) {
                    t_diff = diff
                    cropped_c = i
                }
            }
            Log.d(
                "FaceDetectionHelper",
                " portrait after cropped_c = $cropped_c"
            )
            Log.d(
                "FaceDetectionHelper",
                " portrait after cropped_c - factor = " + floor(imageWidth / 2.0)
            )
            val y = cropped_c - floor(imageWidth / 2.0).toInt()
            // Top edge: 350 - 150 = 200, which keeps rows 200 to 500.
            val left = (cropped_c - floor(imageWidth / 2.0)).toInt()
            val x = abs(
                cropped_c - y_min
            )
            Log.d(
                "FaceDetectionHelper",
                " portrait left = " + y_min + " y = " + y + "  x =" + x
                        + " ,  imageWidth = " + imageWidth
                        + ", imageHeight = " + imageHeight
                        + ", croppingSquareWidth = " + imageWidth
                        + ", boundingBox = " + faceBoundingBox
            )
            Log.d(
                "FaceDetectionHelper",
                " portrait face center = " + face_center[0] + ", " + face_center[1]
            )
            bitmap = Bitmap.createBitmap(
                this.bitmap, 0, left,
                imageWidth, imageWidth
            )
        } // Portrait

        // Receives the square before any scaling.
        owner.sketchBitmap.set(bitmap)

        val bitmap2 = bitmap.copy(Bitmap.Config.ARGB_8888, true)
        val width = bitmap2.width;
        val height = bitmap2.height;
        val MAX_HEIGHT = 512
        // scale so that the longer side becomes MAX_HEIGHT
        val scale = MAX_HEIGHT / (if (width > height) width.toFloat() else height.toFloat())
        val bitmap3 = Bitmap.createScaledBitmap(bitmap2, (width * scale).toInt(), (height * scale).toInt(), true)

        SessionPrefs.Companion.croppedSelfie = bitmap3
    }
}
