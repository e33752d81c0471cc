package app.face

import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveFacesCoroutine(
    private val helper: FaceOnboardingHelper,
    private val bitmaps: List<Any?>
) {
    /**
     * Casts the results to bitmaps and starts DetectionStarter with them and the helper's selfies
     * on the IO dispatcher.
     */
    suspend fun save() = withContext(Dispatchers.IO) {
        DetectionStarter(helper, bitmaps as List<Bitmap>, helper.selfies).start()
    }
}
