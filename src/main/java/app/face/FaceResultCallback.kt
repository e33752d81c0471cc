package app.face

import android.util.Log
import kotlinx.coroutines.launch

class FaceResultCallback(
    private val helper: FaceOnboardingHelper,
    private val mode: Int
) : (List<Any?>) -> Unit {
    override fun invoke(callbackResult: List<Any?>) {
        when(mode) {
            0 -> {
                if (callbackResult.size == 1) {
                    // A confidence outside 0..1 is logged as null.
                    Log.i(helper.tag, "Confidence Score Is - " + (callbackResult.first() as yf.a).e
                        .let { if (it < 0.0f || it > 1.0f) null else it })
                    helper.interactors?.d(true)
                } else {
                    helper.interactors?.d(false)
                    helper.qualityLive.setValue(false)
                }
            }
            else -> {
                // Results that arrive before ready is set are dropped.
                if (helper.ready) {
                    com.bumptech.glide.d_2.p(helper.activity).launch {
                        SaveFacesCoroutine(helper, callbackResult).save()
                    }
                }
            }
        }
    }
}
