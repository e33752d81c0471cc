package app.model

/** The selfie fragment, given to its layout's binding; told when a selfie is captured. */
interface CaptureListener {
    fun updateCaptureState(isCaptured: Boolean)
}
