package app.face

import android.graphics.Bitmap
import android.util.Log
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaceEmbeddingLoopCoroutine(
    private val helper: FaceOnboardingHelper,
    private val bitmaps: List<Bitmap>
) {

    /**
     * Detects faces in each bitmap in order. Crops from single-face images are returned in that
     * order, and the indexes of all other images go to recognitionResults.
     */
    suspend fun process(): ArrayList<Bitmap> {
        helper.detectionScore = 0f
        val croppedBitmaps: ArrayList<Bitmap> = ArrayList()
        val index = Ref.IntRef()
        val newFileIndex = Ref.IntRef()
        val increment = helper.scale / bitmaps.size / 1

        for (bitmap in bitmaps) {
            val image = wf.a.a(bitmap)
            Log.i("FaceDetectionHelper", "IMAGE SIZE = HEIGHT: ${image.d} WIDTH :${image.c}")
            // Detection runs on the IO dispatcher.
            val bitmapList = withContext(Dispatchers.IO) {
                FaceDetectTask(image)
            }
            // faceCounts needs at least bitmaps.size slots.
            helper.faceCounts[index.element] = bitmapList.size
            if (bitmapList.size == 1) {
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
                helper.detectionLive.setValue(helper.qualityScore)
            }
        }
        return croppedBitmaps
    }
}
