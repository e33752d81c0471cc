package app.util3

import android.view.View

// animateHide(view, animate) is view.animateHide(animate)
fun animateHide(view: View, animate: Boolean) = view.animateHide(animate)

// animateShow(view, animate) is view.animateShow(animate)
fun animateShow(view: View, animate: Boolean) = view.animateShow(animate)

// app.util3.k1_2.e(options) is ML Kit's FaceDetection.getClient
object k1_2 {
    fun e(options: com.google.mlkit.vision.face.FaceDetectorOptions) = com.google.mlkit.vision.face.FaceDetection.getClient(options)
}
