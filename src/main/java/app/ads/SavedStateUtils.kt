package app.ads

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.ComponentActivity
/* Used only by the library code commented out below:
import androidx.lifecycle.`LegacySavedStateHandleController$tryToAddRecreator$1`
import androidx.lifecycle.SavedStateHandleController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import app.lifecycle.SavedStateHandles
import app.savedstate.StateRegistry
*/
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import kotlin.math.max

object SavedStateUtils {

    /*
     * Library code the shrinker merged into this object: lifecycle-viewmodel-savedstate's
     * LegacySavedStateHandleController (attachHandleIfNeeded, create, tryToAddRecreator). The
     * served library runs its own copy, which Kotlin can't reach (internal), and nothing in the
     * app calls these, so they stand in comments.

    fun attachToLifecycle(viewModel:ViewModel, registry: StateRegistry, lifecycle: Lifecycle) {
        val controller = viewModel.a_3?.let {
            synchronized(it) {
                it["androidx.lifecycle.savedstate.vm.tag"]
            } as SavedStateHandleController?
        }
        if (controller != null && !controller.m0) {
            controller.a(lifecycle, registry)
            addRecreatorIfNeeded(lifecycle, registry)
        }
    }
    */

    fun saveBitmapToFile(bitmap:Bitmap, context: ComponentActivity):File {

        val directory: File = ContextWrapper(context).getDir("Images", Context.MODE_PRIVATE)
        val mypath: File

        if(bitmap.hasAlpha()) {
            val png = "${UUID.randomUUID()}"
            mypath = File(directory, "$png.png")
            FileOutputStream(mypath).use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                it.flush()
            }
        } else {
            mypath= File(directory, UUID.randomUUID().toString() + ".jpeg")
            FileOutputStream(mypath).use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                it.flush()
            }
        }

        return mypath
    }

    /* Library code (see above):
    /**
     * Helper function that creates and attach a SavedStateHandleController that is restored.
     */
    fun createSavedStateController(
        registry: StateRegistry,
        lifecycle: Lifecycle,
        key: String,
        defaultArgs: Bundle?
    ): SavedStateHandleController {
        return SavedStateHandleController(
            key,
            SavedStateHandles.create(registry.consumeRestoredState(key), defaultArgs)
        ).also {
            it.a(lifecycle, registry)
            addRecreatorIfNeeded(lifecycle, registry)
        }
    }
    */

    /**
     * Helper function to scale the bitmap so its longer side is 512 pixels, retaining the aspect ratio
     */
    fun scaleBitmap(original: Bitmap): Bitmap {
        original.let {
            var originalWidth = original.width
            var originalHeight = original.height
            var scale = 512 / max(originalWidth, originalHeight).toFloat()
            return Bitmap.createScaledBitmap(
                original,
                (originalWidth * scale).toInt(),
                (originalHeight * scale).toInt(),
                true
            )
        }
    }

    /* Library code (see above):
    fun addRecreatorIfNeeded(lifecycle: Lifecycle, registry: StateRegistry) {
        val currentState = lifecycle.currentState
        if (currentState == Lifecycle.State.INITIALIZED
            || currentState.isAtLeast(Lifecycle.State.STARTED)
        ) {
            registry.addRecreator()
        } else {
            lifecycle.addObserver(`LegacySavedStateHandleController$tryToAddRecreator$1`(lifecycle, registry))
        }
    }
    */

}
