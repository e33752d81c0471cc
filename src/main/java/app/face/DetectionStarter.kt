/*
 * Turns a batch of bitmaps into square face crops for a FaceOnboardingHelper. start resets the
 * helper's per-image counts and skip list, then launches a coroutine on the activity's lifecycle
 * scope. That coroutine gets a face list from FaceEmbeddingLoopCoroutine on an IO thread and
 * writes each image's face count into its UploadPhotoItem. Back on IO, it crops and scores every
 * bitmap not in recognitionResults, then passes the bitmaps, skip list, faces and crops to
 * FaceEmbeddingCoroutine. Both stages share the helper's lists, so the reset must come before the
 * launch.
 */
package app.face

import android.graphics.Bitmap
import android.util.Log
import app.photopicker.UploadPhotoItem
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

/**
 * Position c of indexes is also read from pendingItems and owner.selfies, so indexes must be no
 * longer than either.
 */
class DetectionStarter(
    private val owner: FaceOnboardingHelper,
    private val bitmaps: List<Bitmap>,
    private val indexes: List<*>
) {
    /**
     * Returns the Job at once; the work runs later and is cancelled with the activity's lifecycle,
     * since it lives in lifecycleScope.
     */
    fun start(): Job {
        // One zero per bitmap, so a count not set after this reset reads as zero faces below.
        owner.pendingItems= MutableList(bitmaps.size) { 0 }
        // Indexes in this list are skipped when cropping, and an empty list after detection marks
        // the Detection step, so it must start empty.
        owner.recognitionResults.clear()

        return owner.activity.lifecycleScope.launch {
            val startTime = System.currentTimeMillis()

            // withContext suspends here until process returns, so the loop below runs only after
            // the face list is ready.
            val faceList = withContext(Dispatchers.IO) {
                FaceEmbeddingLoopCoroutine(owner, bitmaps).process()
            }

            Log.i("FaceDetectionHelper", " FACE DETECTION TIME = " + ((System.currentTimeMillis() - startTime).toFloat() / 1000.0).toFloat() + " seconds")

            // Back on the lifecycle scope's dispatcher, each count goes into the UploadPhotoItem
            // at the same position, which is then marked processed and not re-uploading; nothing
            // is written while owner.ready is false.
            for (c in indexes.indices) {
                val numberFaces = owner.pendingItems[c]
                if(owner.ready){
                    val uploadedPhotoItem = owner.selfies[c] as UploadPhotoItem
                    Log.i("FaceDetectionHelper", " FACES SETTING : faces position " + c);
                    Log.i("FaceDetectionHelper", " FACES SETTING : uri = " + uploadedPhotoItem.uri);
                    uploadedPhotoItem.numberOfFaces=numberFaces
                    uploadedPhotoItem.isImageProcessed=true
                    uploadedPhotoItem.isReUploading=false
                }
            }

            if (owner.recognitionResults.isEmpty()) {
                owner.steps["Detection"] = true
            }
            val n = bitmaps
            val p1 = owner.recognitionResults
            withContext(Dispatchers.IO) {
                    val selfies = ArrayList<Bitmap>()
            var success=0

            // FACE CROPPING
            Log.d(
                "FaceDetectionHelper",
                "bitmaps size = "+n.size+", noOneFaces = " + p1.toString() + ",  bitmaps = " + n.toString()
                        + ",  facelist = " + faceList
            )
            val sc = owner.scale
            // Per-crop score: owner.scale divided by twice the bitmap count, plus
            // owner.detectionScore. For example, a scale of 8 with 2 bitmaps gives 8 / 4 = 2
            // before the addition.
            var factor= sc / (n.size * 2) / 1
            factor += owner.detectionScore

            // l indexes faceList and advances only for cropped images, so faceList must hold one
            // face per non-skipped bitmap, in order; with bitmaps 0..2 and bitmap 1 skipped,
            // bitmap 2 uses faceList[1].
            var l = 0
            for (j in n.indices) {

                if (p1.contains(j)) continue

                val face = faceList[l]
                val faceBoundingBox = face.boundingBox
                val imageWidth = n[j].width
                val imageHeight = n[j].height
                val croppingSquareWidth = min(imageWidth, imageHeight)
                val cropped = n[j].copy(Bitmap.Config.ARGB_8888, true)

                var bitmap = cropped
                val offset = 22
                Log.d("FaceDetectionHelper", "  offset = $offset")

                // Centre of the face box, with the vertical value lowered by offset; a box from x
                // 100 to 200 gives a horizontal centre of 150.
                val face_center = intArrayOf(
                    abs(faceBoundingBox.right - faceBoundingBox.width() / 2),
                    abs(faceBoundingBox.bottom - faceBoundingBox.height() / 2 - offset)
                )

                val y_min = max(0, faceBoundingBox.left)
                val temp = max(0, faceBoundingBox.top)
                val x_max = Math.min(bitmap.width, faceBoundingBox.right)
                val y_max: Int = min(bitmap.height, faceBoundingBox.bottom)

                // The square is as long as the shorter side; a square bitmap matches neither
                // branch and stays the full-size mutable copy.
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
                    // Scans centres from half the height up to the width minus half the height, so
                    // the square stays inside the image; the strict < keeps the first nearest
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

                    // Left edge of the square. For a 400x300 image the centres run 150..250, so a
                    // face at x 320 picks 250 and the square spans x 100 to 400.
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
                        n[j], yMin, 0,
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
                        " portrait before  cropped_c = $cropped_c"
                    )

                    val cropped_i: Int = cropped_range.get(0)
                    var t_diff = Int.Companion.MAX_VALUE
                    // Same scan along the height, matched against the vertical face centre; for a
                    // 300x500 image the centres run 150..350, and a face at y 400 picks 350.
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
                    // Top edge: 350 - 150 = 200 in that example, which keeps rows 200 to 500.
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
                        n[j], 0, left,
                        imageWidth, imageWidth
                    )
                } // Portrait
                selfies.add(success, bitmap)
                success++
                owner.qualityScore += factor
                // qualityLive receives the running total only while it is above zero.
                if (owner.qualityScore > 0) {
                    owner.qualityLive.postValue(owner.qualityScore)
                }
                l++
            }
                  // faceList and selfies both follow the order of the non-skipped bitmaps, so
                  // their positions line up for this stage.
                  withContext(Dispatchers.IO) {
                        FaceEmbeddingCoroutine(
                            owner,
                            n,
                            p1,
                            faceList,
                            selfies
                        ).process()
                  }
                }

        }
    }
}
