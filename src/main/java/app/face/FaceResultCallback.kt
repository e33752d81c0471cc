/*
 * Acts on a result list by mode. Mode 0 expects faces and tells faceDetector whether exactly one
 * arrived, otherwise also setting qualityLive false. Any other mode launches SaveFacesCoroutine in
 * the activity's lifecycle scope, but only while helper.ready holds.
 */
package app.face

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.google.mlkit.vision.face.Face
import kotlinx.coroutines.launch

class FaceResultCallback(
    private val helper: FaceOnboardingHelper,
    private val mode: Int
) : (List<Any?>) -> Unit {
    override fun invoke(callbackResult: List<Any?>) {
        when(mode) {
            0 -> {
                if (callbackResult.size == 1) {
                    // The cast throws ClassCastException if mode 0 receives non-Face items.
                    Log.i(helper.confidenceLabel, "Confidence Score Is - " + (callbackResult.first() as Face).smilingProbability)
                    helper.faceDetector?.updateImageState(true)
                } else {
                    helper.faceDetector?.updateImageState(false)
                    helper.qualityLive.setValue(false)
                }
            }
            else -> {
                if (helper.ready) {
                    helper.activity.lifecycleScope.launch {
                        SaveFacesCoroutine(helper, callbackResult).save()
                    }
                }
            }
        }
    }
}
