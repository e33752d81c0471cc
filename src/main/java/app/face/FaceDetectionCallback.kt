/*
 * Handles a detector's face list in one of two modes, chosen by constructor argument order. In
 * mode 0, exactly one face is cropped to a square and its embedding becomes the helper's
 * reference. Every selfie is then loaded through Glide into a shared list, and the full list goes
 * to FaceResultCallback in mode 1, which saves it while the helper is ready. In mode 1, one face
 * launches FirstFaceCropCoroutine and reports true to interactors, and any other count reports
 * false.
 */
package app.face

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.k
import app.onboarding.d
import com.google.mlkit.vision.face.a
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class FaceDetectionCallback : (List<yf.a>) -> Unit {
    /**
     * Bitmap first selects mode 0, the reference-embedding path.
     */
    constructor(
        bitmap: Bitmap,
        helper: FaceOnboardingHelper
    ) {
        _mode = 0
        _bitmap = bitmap
        _helper = helper
    }
    /**
     * Helper first selects mode 1, the single-face check.
     */
    constructor(helper: FaceOnboardingHelper, bitmap: Bitmap) {
        _helper = helper
        _bitmap = bitmap
        _mode = 1
    }

    private val _helper: FaceOnboardingHelper
    private val _mode: Int
    private val _bitmap: Bitmap

    override fun invoke(p1: List<yf.a>) {
        processFaces(p1)

    }

    private fun processFaces(faces: List<yf.a>) {
        when(_mode) {
            0 -> {
                // In mode 0, zero faces or several faces do nothing: no reference embedding is set
                // and no selfies load.
                if (faces.size == 1) {
                    val boundingRect = faces[0].a
                    val top = max(0, boundingRect.top)
                    val left = max(0, boundingRect.left)
                    val right = min(_bitmap.width, boundingRect.right)
                    val bottom = min(_bitmap.height, boundingRect.bottom)
                    val size = max(boundingRect.height(), boundingRect.width())

                    val centerX = boundingRect.left + boundingRect.width() / 2
                    val centerY = boundingRect.top + boundingRect.height() / 2
                    // Half the longer side gives a square centred on the box: a 100x60 box at left
                    // 10, top 20 has centre (60, 50) and half 50, so the square runs from (10, 0)
                    // to (110, 100) before clamping.
                    var xSize = max(boundingRect.height(), boundingRect.width()) / 2

                    val new_left = max(0, centerX - xSize)
                    val new_top = max(0, centerY - xSize)

                    // Clamping to the bitmap edges can leave the crop non-square near a border.
                    val new_right = min(_bitmap.width, centerX + xSize)
                    val new_bottom = min(_bitmap.height, centerY + xSize)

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

                    val croppedBitmap =
                        Bitmap.createBitmap(
                            _bitmap, new_left,
                            new_top, new_size_x, new_size_y
                        )
                    _helper.embedding = null
                    _helper.embedding = FaceOnboardingHelper.computeEmbedding(
                        _helper,
                        croppedBitmap, _helper.tflite
                    )
                    val activity = _helper.activity
                    val itemList = _helper.selfies

                    val faceResultCallback = FaceResultCallback(_helper, 1)
                    // Every slot starts as this same 160x160 bitmap instance, and a slot keeps it
                    // until its load fills it.
                    val bitmap = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888)

                    val newList = MutableList<Bitmap>(itemList.size) { bitmap }

                    val callback = faceResultCallback
                    // A single counter is shared by all targets, and it is what tells them when
                    // the whole batch is done.
                    val imageCount = Ref.IntRef()

                    val imageUris = itemList.indices.toList()

                    for (index in imageUris) {
                        val imageUri = itemList[index].uri
                        val bitmapTarget = EmbeddingImageTarget(
                            newList, index, imageCount, itemList, callback
                        )

                        val request = com.bumptech.glide.Glide.with(activity)
                            .asBitmap()
                            .disallowHardwareConfig()
                            .load(imageUri)
                            .skipMemoryCache(true)
                        request.into(
                            bitmapTarget
                        )
                    }
                }
            }
            else -> {
                if (faces.size == 1) {
                    // The crop runs in GlobalScope, tied to no lifecycle, and interactors get true
                    // at once without waiting for it.
                    GlobalScope.launch {
                        FirstFaceCropCoroutine(_helper, _bitmap, faces).crop()
                    }
                    _helper.interactors?.d(true)

                } else {
                    _helper.interactors?.d(false)
                    _helper.qualityLive.k(false)
                }
            }
        }
    }

}
