/*
 * Holds four untyped values and reads them as different types in each of three callbacks:
 * resolving a completer when a capture session is opened, handling a cancelled fragment animation,
 * and running a raw SQL query. Each method casts all four fields to its own types, so an instance
 * only works with the callback that matches what it was built with. A mismatched cast throws
 * ClassCastException.
 */
package app.support

import android.database.sqlite.SQLiteDatabase
import android.util.Log
import android.view.View
import androidx.camera.core.impl.k0_2
import androidx.camera.core.impl.l0_2
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.d_2
import androidx.fragment.app.h_2
import androidx.fragment.app.w1_2
import app.callbacks.StateCallback
import app.camera.CaptureRequest
import app.capture.CompletionCallback
import app.functions.CursorMapper
import app.futures.Completer
import app.futures.CompleterResolver
import app.os.CancelListener
import app.persistence.SessionLoader
import app.persistence.SqlFunction
import app.util.ErrorListener
import app.util3.Checks

class CompositeTask(val targetObj: Any?, val compositeData: Any?, val inputValue: Any?, val resultValue: Any?) : CompleterResolver, CancelListener, SqlFunction {
    override fun attach(completer: Completer): String? {
        val captureSession: CaptureSession = targetObj as CaptureSession
        val captureStages: List<*> = compositeData as List<*>
        val sessionConfig: CaptureRequest = inputValue as CaptureRequest
        val captureStateCallback: CompletionCallback? = resultValue as CompletionCallback?
        synchronized(captureSession.lock) {
            synchronized(captureSession.lock) {
                captureSession.ensureOpen()
                // The do-while reads index 0 before checking the size, so an empty list must skip
                // the loop; the empty list is still stored below.
                if (!captureStages.isEmpty()) {
                    var index = 0
                    try {
                        // For stages A, B, C where C throws k0_2 at index 2, the catch calls b()
                        // on B and then A, but not on C.
                        do {
                            (captureStages[index] as l0_2).e()
                            index++
                        } while (index < captureStages.size)
                    } catch (exception: k0_2) {
                        // Roll back the stages that were already taken before the failure
                        while (--index >= 0) {
                            (captureStages[index] as l0_2).b()
                        }
                        throw exception
                    }
                }
                captureSession.captureStages = captureStages
            }
            // The stages were already stored above, so a second attach fails here after they were
            // replaced.
            Checks.checkState(
                "The openCaptureSessionCompleter can only set once!",
                captureSession.completer == null
            )

            captureSession.completer = completer

            (sessionConfig.sink as StateCallback).addCallback(captureStateCallback)

            // The returned string labels the completer, as required by CompleterResolver.attach.
            val description: String = "openCaptureSession[session=" + captureSession + "]"
            return description
        }
    }

    override fun onCancel() {
        val container: View = targetObj as View
        val sharedElementTransition: h_2 = compositeData as h_2
        val transitionSignal: d_2 = inputValue as d_2
        val transition: w1_2 = resultValue as w1_2

        container.clearAnimation()
        sharedElementTransition.a.endViewTransition(container)

        transitionSignal.b()

        // Level 2 is Log.VERBOSE, so this message is logged only when verbose FragmentManager
        // logging is on.
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v(
                "FragmentManager",
                "Animation from operation $transition has been cancelled."
            )
        }
    }

    override fun apply(db: Any?): Any? {
        val dbHelper: SessionLoader = targetObj as SessionLoader
        val push: String = compositeData as String
        val pull: Map<*, *>? = inputValue as Map<*, *>?
        val dataLoader: ErrorListener? = resultValue as ErrorListener?
        val defaultValue = SessionLoader.DEFAULT

        // The query passes an empty argument array, so the SQL in push must contain no ?
        // placeholders.
        return SessionLoader.withCursor((db as SQLiteDatabase).rawQuery(push, arrayOf<String?>()), CursorMapper(dbHelper, pull, dataLoader, 8))
    }
}
