/*
 * Gives the context's main-thread Executor through ContextCompat.getMainExecutor.
 */
package concurrency

import android.content.Context
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

// concurrency.MainExecutor.from(context) is ContextCompat.getMainExecutor
object MainExecutor {
    /**
     * Tasks handed to this executor run on the main looper.
     */
    fun from(context: Context): Executor = ContextCompat.getMainExecutor(context)
}
