package app.face

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FirstFaceCropCoroutine(
    private val helper: FaceOnboardingHelper,
    private val bitmap: Bitmap,
    private val faces: List<yf.a>
) {
    /**
     * Crops the first detected face on the IO dispatcher. faces.first() throws on an empty list.
     */
    suspend fun crop() = withContext(Dispatchers.IO) {
        FaceCropper(
            bitmap,
            faces.first(),
            helper
        )
    }
}
