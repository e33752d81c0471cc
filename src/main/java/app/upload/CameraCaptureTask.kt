/*
 * Binds a front-camera preview into ClickSelfieFragment's layout once a camera provider future is
 * ready, and in mode 0 also takes a photo into the app cache directory. Both paths build a preview
 * from CameraConfigBuilder's config, attach it to the fragment's cameraPreview surface and watch
 * its stream state. They also show the capture button and viewfinder, then pass the lifecycle
 * owner, selector, preview and fragment.imageCapture to the provider. Every exception is printed
 * and swallowed, so a failed step stops that run without reaching the caller.
 */
package app.upload

import android.content.ContentValues
import android.os.Build
import android.provider.MediaStore
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.impl.ImageOutputConfig
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.PreviewConfig
import androidx.camera.lifecycle.c_2
import app.compat.ContextUtils
import app.capture.CaptureMetadata
import app.futures.ChainedFuture
import androidx.camera.lifecycle.a
import androidx.camera.lifecycle.d
import androidx.lifecycle.e
import app.binding.PreviewBinding
import app.camera.CameraConfigBuilder
import app.renderers.ItemRendererHolder
import app.util3.animateShow
import com.google.android.gms.internal.ads.kj_2
import com.google.common.util.concurrent.o_2
import java.io.File
import java.text.SimpleDateFormat
import java.util.LinkedHashSet
import java.util.Locale

/**
 * The fragment must have a view when run executes, because viewLifecycleOwner throws
 * IllegalStateException otherwise; that exception is then caught and only printed.
 */
class CameraCaptureTask(
    cameraProviderFuture: ChainedFuture,
    val fragment: ClickSelfieFragment,
    val mode: Int
): Runnable {

    /**
     * Both paths call get() on this future; if it failed, get throws and the catch prints it.
     */
    val cameraProviderFuture: o_2 = cameraProviderFuture

    override fun run() {
        // mode 0 also takes a picture into the cache directory once the camera is bound
        when (mode) {
            0    -> bindAndCapture()
            else -> bindPreview()
        }
    }

    private fun bindAndCapture() {
        try {
            // A provider of another type throws ClassCastException here, and nothing is bound.
            val cameraProvider = cameraProviderFuture.get() as c_2
            val cameraSelector = CameraConfigBuilder(1).config
            val builder = PreviewConfig(OptionsBundle.from(cameraSelector))
            // Validation runs before Preview is built; a rejected config throws into the catch, so
            // no surface, observer or views are touched.
            ImageOutputConfig.validateConfig(builder)
            val preview = Preview.Builder.fromConfig(builder).build()
            val builder2 = CameraSelector.Builder()
            // In CameraX, lens facing 0 is LENS_FACING_FRONT, so only a front camera can match
            // this selector.
            builder2.requireLensFacing(0)
            val buildCameraSelector = builder2.build()
            var binding = fragment.binding as PreviewBinding
            preview.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
            val streamState = binding.cameraPreview.previewStreamState
            // The only setup difference between the two paths is this listener:
            // captureModeListener here, previewOnlyListener in bindPreview.
            streamState.e(fragment.viewLifecycleOwner, StreamStateObserver(1, ItemRendererHolder.captureModeListener))
            cameraProvider.d()
            val preview2 = fragment.binding as PreviewBinding
            // The capture button and viewfinder are made visible before the use cases are passed
            // to the provider.
            animateShow(preview2.clickImage, true)
            animateShow(preview2.viewFinderParent, true)
            cameraProvider.a(fragment.viewLifecycleOwner, buildCameraSelector, preview,
                fragment.imageCapture
            )

            kj_2.n()
            // The pattern gives millisecond-resolution names, and Locale.US keeps the digits ASCII
            // whatever the device locale is.
            val timestamp =
                SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis())
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, timestamp)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                // RELATIVE_PATH is only supported from API 29, so older devices get just a name
                // and MIME type.
                if (Build.VERSION.SDK_INT > 28) {
                    put(MediaStore.Images.Media.RELATIVE_PATH, "Pictures/CameraX-Image")
                }
            }

			val appCache = fragment.requireActivity().cacheDir.toString()
			// The file name comes from a second currentTimeMillis call, so it can differ from the
			// timestamp above.
			val file = File("$appCache/${System.currentTimeMillis()}.png")
            val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()
            val contentResolver = fragment.requireActivity().contentResolver
            val saveCollection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val metadata = CaptureMetadata().apply { isReversedHorizontal = true }
            // MediaStore target is built but not used; the picture goes to the cache file
            val mediaStoreOptions = ImageCapture.OutputFileOptions.Builder(contentResolver, saveCollection, contentValues).setMetadata(metadata).build()

            // If imageCapture is null the safe call skips the capture silently; otherwise the file
            // result goes to CaptureErrorLogger on the main thread.
            fragment.imageCapture?.takePicture(outputOptions, ContextUtils.getMainExecutor(fragment.requireActivity()), CaptureErrorLogger(fragment))
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Repeats bindAndCapture's setup and binding but takes no picture.
     */
    private fun bindPreview() {
        try {
            val cameraProvider = cameraProviderFuture.get() as c_2
            val cameraSelector = CameraConfigBuilder(1).config
            val builder = PreviewConfig(OptionsBundle.from(cameraSelector))
            ImageOutputConfig.validateConfig(builder)
            val preview = Preview.Builder.fromConfig(builder).build()
            val builder2 = CameraSelector.Builder()
            builder2.requireLensFacing(0)
            val buildCameraSelector = builder2.build()
            var binding = fragment.binding as PreviewBinding
            preview.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
            val streamState = binding.cameraPreview.previewStreamState
            streamState.e(fragment.viewLifecycleOwner, StreamStateObserver(1, ItemRendererHolder.previewOnlyListener))
            cameraProvider.d()
            val preview2 = fragment.binding as PreviewBinding
            animateShow(preview2.clickImage, true)
            animateShow(preview2.viewFinderParent, true)
            cameraProvider.a(fragment.viewLifecycleOwner, buildCameraSelector, preview,
                fragment.imageCapture
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
