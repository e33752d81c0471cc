package app.face

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.h0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.k
import app.download.FeatureFlags
import app.onboarding.FaceDetectionStep
import app.onboarding.FaceRecognitionStep
import com.evroria.legacy.common.ApplicationInstance
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.channels.FileChannel
import n9.t0_2
import org.tensorflow.lite.a
import org.tensorflow.lite.b
import org.tensorflow.lite.c
import app.photopicker.UploadPhotoItem
import observable.ObservableValue
import com.bumptech.glide.Glide

@SuppressLint("StaticFieldLeak")
class FaceOnboardingHelper(var activity: FragmentActivity) {

    var faceDetector: FaceDetectionStep? = null
    var faceRecognizer: FaceRecognitionStep? = null
    var qualityScore: Float = 0f
    var detectionScore: Float = 0f
    var interpreter: org.tensorflow.lite.a? = null
    var embedding: FloatArray? = null
    val steps = mutableMapOf("Quality" to false, "Detection" to false, "Recognition" to false)

    val modelReady = h0_2<Any>()
    val modelReadyLive = modelReady
    val qualityLive = h0_2<Any>()
    val detectionLive = h0_2<Any>()
    val recognitionLive = h0_2<Any>()

    var scale: Float = 1f
    var ready: Boolean = true
        // True again once a batch's checks have ended (FaceEmbeddingCoroutine): recognitionLive tells the upload screen
        set(value) {
            field = value
            if (value) recognitionLive.postValue(true)
        }
    val selfies = ArrayList<UploadPhotoItem>()
    val validCroppedBitmaps = ArrayList<Bitmap>()
    val confidenceLabel = "CONFIDENCE SCORE"
    var pendingItems: MutableList<Int> = ArrayList()
    val recognitionResults = ArrayList<Int>()
    // The square selfie crop FaceCropper makes of the first face found.
    val sketchBitmap = ObservableValue<Bitmap?>(null)
    // A selfie's path and bitmap; UploadPhotosFragment saves each to the profile (nothing in the tree posts it yet).
    val faceResultLive = MutableLiveData<Pair<String, Bitmap>>()
    // The upload screen's names: detectedFaces is validCroppedBitmaps, startDetection() is initModel()
    val detectedFaces get() = validCroppedBitmaps
    // The face callbacks' names: interactors is faceDetector, tflite is the interpreter
    val interactors get() = faceDetector
    val tflite get() = interpreter!!
    fun startDetection() = initModel()
    // The upload screen's names: photos is selfies (the photos being checked); progress and
    // progressLiveData the check's progress (0..1); isProcessing whether a batch is being checked;
    // isNewOnboardingFlow is modelReady: once the face-embedding model is loaded (true) the batch is
    // compared with the selfie; null while it is being loaded again
    val photos get() = selfies
    var progress: Float = 0f
    val progressLiveData = h0_2<Float>()
    var isProcessing: Boolean = false
    val isNewOnboardingFlow get() = modelReady
    private var retryingAfterCacheClear = false

    /** Drops the batch being checked and its results, so a new selection starts from none. */
    fun reset() {
        selfies.clear()
        validCroppedBitmaps.clear()
        recognitionResults.clear()
        progress = 0f
        isProcessing = false
    }


    fun initModel() {
        try {
            Log.i("NEW_ONBOARDING_FLOW", "Init Model")
            if (FeatureFlags.isModelReady()) {
                Log.i("NEW_ONBOARDING_FLOW", "File Exist True")
                // The file name is the URL's last path segment, "facenet.tflite", so this path
                // must match the one used when deleting below.
                val location = File(
                    ApplicationInstance.instance.getExternalFilesDir(
                        Environment.DIRECTORY_DOWNLOADS
                    ), "https://models.example/app/facenet.tflite".substringAfterLast("/")
                ).path

                val file = File(location)
                val stream = FileInputStream(file)
                val channel = stream.channel
                // The whole file is mapped read-only. A mapped buffer stays valid after its
                // channel and stream are closed.
                val buffer = try {
                    channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length())
                } finally {
                    channel.close()
                    stream.close()
                }

                interpreter = org.tensorflow.lite.a(buffer, t0_2())
                // True is posted only after the interpreter is built. A failure in the catch below
                // posts nothing.
                modelReady.k(true)
            } else {
                Log.i("NEW_ONBOARDING_FLOW", "File Exist False")
                modelReady.k(false)
            }
        } catch (error2: Exception) {
            when (error2) {
                is IllegalArgumentException -> {
                    Log.i("NEW_ONBOARDING_FLOW", "Init Model Error")
                    val downloadManager = FeatureFlags.downloadManager
                    val indexOf =
                        ApplicationInstance.instance.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    val location = File(
                        indexOf,
                        "https://models.example/app/facenet.tflite".substringAfterLast("/")
                    )

                    // A broken model file is deleted and downloaded again
                    if (location.exists()) {
                        // A redownload starts only when an existing file is actually deleted. A
                        // missing or undeletable file triggers no download.
                        if (location.delete()) {
                            ApplicationInstance.modelDownloadingState = false
                            ApplicationInstance.checkAndInitDownload()
                        }
                    }
                }

                is IOException -> {
                    // After clearing the cache directory the whole load is retried once by recursion.
                    if (!retryingAfterCacheClear) {
                        retryingAfterCacheClear = true
                        gk.o_2.c(activity.cacheDir)
                        initModel()
                        retryingAfterCacheClear = false
                    } else {
                        error2.printStackTrace()
                    }
                }

                else -> {
                    error2.printStackTrace()
                }
            }
        }
    }

    companion object {
        @JvmField
        var instance: FaceOnboardingHelper? = null

        /** The shared helper; one is made for activity when there is none yet. */
        fun getInstance(activity: FragmentActivity): FaceOnboardingHelper =
            instance ?: FaceOnboardingHelper(activity).also { instance = it }

        fun computeEmbedding(
            helper: FaceOnboardingHelper,
            image: android.graphics.Bitmap,
            interpreter: org.tensorflow.lite.a
        ): FloatArray {
            val inputBuffer = arrayOfNulls<ByteBuffer>(1)
            // 160x160 input gives 25600 pixels, and the buffer takes 4 bytes x 3 channels per
            // pixel, 307200 bytes.
            val scaledBitmap = Bitmap.createScaledBitmap(image, 160, 160, true)
            val byteBuffer = ByteBuffer.allocateDirect(4 * 1 * 160 * 160 * 3)
            byteBuffer.order(ByteOrder.nativeOrder())
            val intValues = IntArray(25600)
            scaledBitmap.getPixels(intValues, 0, 160, 0, 0, 160, 160)
            var pixel = 0
            for (i in 0 until 160) {
                for (j in 0 until 160) {
                    val intValue: Int = intValues.get(pixel++)
                    // Pixels go row by row as R, G, B, and alpha is dropped. Each channel is
                    // scaled to 0..1, so 0xFF8040 gives 1.0, about 0.502 and about 0.251.
                    byteBuffer.putFloat(((intValue shr 16) and 0xFF).toFloat() / 255.0f)
                    byteBuffer.putFloat(((intValue shr 8) and 0xFF).toFloat() / 255.0f)
                    byteBuffer.putFloat(((intValue) and 0xFF).toFloat() / 255.0f)
                }
            }

            inputBuffer.set(0, byteBuffer)
            val buf = HashMap<Int, Any>()
            // The output length is read from the interpreter, with 4 bytes reserved per float.
            val size = interpreter.a().c[1]
            val byteBuffer3 = ByteBuffer.allocateDirect(size * 4).also {
                it.order(ByteOrder.nativeOrder())
            }
            buf[0] = byteBuffer3
            interpreter.b(buf, inputBuffer)
            val embeddings = FloatArray(size)
            // Rewinding makes reading start at offset 0 rather than at the current position.
            byteBuffer3.rewind()
            for (i2 in 0 until size) {
                embeddings[i2] = byteBuffer3.getFloat()
            }
            return embeddings
        }

        /**
         * By default the recognition path is off and large images are not downscaled.
         */
        fun loadSelfie(
            helper: FaceOnboardingHelper,
            selfieUrl: String,
            useRecognition: Boolean = false,
            downscale: Boolean = false
        ) {
            val uri = Uri.parse(selfieUrl)
            helper.activity.run {
                val request = Glide.with(this).asBitmap()
                    .disallowHardwareConfig().load(uri).skipMemoryCache(true)
                request.into(
                    FaceCheckCallback(downscale, useRecognition, helper)
                )
            }
        }
    }
}
