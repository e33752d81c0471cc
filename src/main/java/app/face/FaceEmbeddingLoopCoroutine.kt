/*
 * Resets the detection and quality scores, then runs face detection on the IO dispatcher for each
 * bitmap in turn. pendingItems records each bitmap's face count. The single face of a one-face
 * bitmap is collected, and the index of any other bitmap goes to recognitionResults. The returned
 * faces line up with the unlisted indexes, as FaceEmbeddingCoroutine expects.
 */
package app.face

import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.k
import com.google.mlkit.vision.common.c
import com.google.mlkit.vision.common.d
import com.google.mlkit.vision.face.Face
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaceEmbeddingLoopCoroutine(
    private val helper: FaceOnboardingHelper,
    private val bitmaps: List<Bitmap>
) {

    suspend fun process(): ArrayList<Face> {
        helper.detectionScore = 0f
        helper.qualityScore = 0f
        val croppedBitmaps: ArrayList<Face> = ArrayList()
        val index = Ref.IntRef()
        val newFileIndex = Ref.IntRef()
        val increment = helper.scale / bitmaps.size / 1

        for (bitmap in bitmaps) {
            val image = wf.a.a(bitmap)
            Log.i("FaceDetectionHelper", "IMAGE SIZE = HEIGHT: ${image.d} WIDTH :${image.c}")
            val bitmapList = withContext(Dispatchers.IO) {
                FaceDetectTask(image).detect()
            }
            helper.pendingItems[index.element] = bitmapList.size
            if (bitmapList.size == 1) {
                // newFileIndex always equals the list size here, so this insert just appends.
                croppedBitmaps.add(
                    newFileIndex.element,
                    bitmapList[0]
                )
                newFileIndex.element += 1
            } else {
                helper.recognitionResults.add(index.element)
            }
            index.element += 1
            helper.qualityScore += increment
            if (helper.qualityScore > 0) {
                helper.detectionLive.k(helper.qualityScore)
            }
        }
        return croppedBitmaps
    }
}
