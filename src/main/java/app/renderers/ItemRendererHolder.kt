package app.renderers

import android.util.Log

/**
 * The selfie camera preview's stream-state listeners (CameraCaptureTask observes the PreviewView's
 * stream state with one per mode). They hold no fragment, so they only log the state.
 */
object ItemRendererHolder {
    @JvmField
    val captureModeListener: (Any?) -> Any? = { Log.i("CLICK_SELFIE", "Capture preview stream = $it") }

    @JvmField
    val previewOnlyListener: (Any?) -> Any? = { Log.i("CLICK_SELFIE", "Preview stream = $it") }
}
