package app.util3

import android.view.View
import kotlinx.coroutines.tasks.await

// app.util3.FaceDetectorProvider.getClient(options) is ML Kit's FaceDetection.getClient
object FaceDetectorProvider {
    fun getClient(options: com.google.mlkit.vision.face.FaceDetectorOptions) = com.google.mlkit.vision.face.FaceDetection.getClient(options)
}

// app.util3.TaskUtils.await(task) waits for the task as kotlinx-coroutines' Task.await
object TaskUtils {
    suspend fun <T> await(task: com.google.android.gms.tasks.Task<T>): T = task.await()
}

// animateHide(view, animate) is view.animateHide(animate)
fun animateHide(view: View, animate: Boolean) = view.animateHide(animate)

// animateShow(view, animate) is view.animateShow(animate)
fun animateShow(view: View, animate: Boolean) = view.animateShow(animate)

// app.util3.k1_2.e(options) is ML Kit's FaceDetection.getClient
object k1_2 {
    fun e(options: com.google.mlkit.vision.face.FaceDetectorOptions) = com.google.mlkit.vision.face.FaceDetection.getClient(options)
}
