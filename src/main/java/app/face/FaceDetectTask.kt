/*
 * Gets a client from FaceDetectorProvider for DetectorOptions(2), passes one InputImage to its a
 * call, waits on the returned task, and returns the task's result as a mutable list of Face.
 */
package app.face

import app.util3.FaceDetectorProvider
import app.util3.TaskUtils
import com.google.mlkit.vision.face.a
import facedetect.DetectorOptions
import facedetect.Face
import image.InputImage

class FaceDetectTask(val image: InputImage) {
    suspend fun detect(): MutableList<Face> {
        val detector = FaceDetectorProvider.getClient(DetectorOptions(2))
        val task = detector.a(image)
        ArrayList<Face>()
        // blocks until the detection has finished
        TaskUtils.await(task)
        return (task.result as Collection<Face>).toMutableList()
    }
}
