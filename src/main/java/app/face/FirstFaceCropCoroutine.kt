/*
 * Runs FaceCropper on the first face and the bitmap on the IO dispatcher. first() throws
 * NoSuchElementException on an empty list.
 */
package app.face

import android.graphics.Bitmap
import com.google.mlkit.vision.face.Face
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirstFaceCropCoroutine(
    private val helper: FaceOnboardingHelper,
    private val bitmap: Bitmap,
    private val faces: List<Face>
) {
    suspend fun crop() = withContext(Dispatchers.IO) {
        FaceCropper(
            faces.first(),
            bitmap,
            helper
        ).crop()
    }
}
