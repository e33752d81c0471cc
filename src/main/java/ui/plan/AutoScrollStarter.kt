/*
 * Loops forever, scrolling pack through an animated 32 pixels over 800 ms with
 * LinearOutSlowInEasing at a priority that blocks user input. If an exception is thrown, it prints
 * the stack, runs an empty Default-priority scroll and logs before the loop starts the next pass.
 */
package ui.plan

import android.util.Log
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w0.a0_2

fun autoScrollStarter(scope: CoroutineScope, pack: a0_2) {
    scope.launch {
        // Repeats the animated scroll; after a failure it logs and starts over
        while (true) {
            try {
                val spec = tween<Float>(800, 0, androidx.compose.animation.core.LinearOutSlowInEasing)
                // ref holds the total scrolled so far, so each frame scrolls only the change since
                // the last frame. Animated values 10 then 14 scroll 10 then 4, and adding
                // scrollBy's result keeps ref at what was actually consumed.
                val ref = Ref.FloatRef()
                val scrollCallback: suspend ScrollScope.() -> Unit = {
                    animate(0.0f, 32.0f, 0.0f, spec) { value, _ -> ref.element += scrollBy(value - ref.element) }
                }

                pack.scroll(
                    MutatePriority.PreventUserInput,
                    scrollCallback
                )
            } catch (e: Exception) {
                e.printStackTrace()

                // A Default-priority call with an empty block runs before the loop retries.
                pack.scroll(
                    MutatePriority.Default,
                    {}
                )

                Log.d("AutoScroll", "exception in autoscroll $e")
            }
        }
    }
}
