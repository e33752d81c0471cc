package app.face

import com.google.mlkit.vision.face.FaceDetection
import kotlinx.coroutines.tasks.await
import com.google.mlkit.vision.face.FaceDetectorOptions
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.common.InputImage

class FaceDetectTask(val image: InputImage) {
    suspend fun detect(): MutableList<Face> {
        val detector = FaceDetection.getClient(FaceDetectorOptions.Builder().setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_ACCURATE).build())
        val task = detector.process(image)
        ArrayList<Face>()
        // blocks until the detection has finished
        task.await()
        // Copies the detector result into a new mutable list. A null or non-collection result
        // throws at the cast.
        return (task.result as Collection<Face>).toMutableList()
    }
}
