package app.face

// FailureListener is the face detection's failure and completion listener DetectionCallback
typealias FailureListener = DetectionCallback

// app.face.uploadImageFile(activity, progress, file, name, url) is UploadImageFileTask: the file PUT to its
// signed URL under that name; whether it was stored
suspend fun uploadImageFile(activity: android.app.Activity, progress: androidx.lifecycle.MutableLiveData<Any>, file: java.io.File,
                            fileName: String, uploadUrl: String): Boolean =
    kotlinx.coroutines.coroutineScope { UploadImageFileTask(activity, progress, file, fileName, uploadUrl).invoke(this) }
