package ui.plan

import android.util.Log
import androidx.camera.extensions.internal.sessionprocessor.d_2
import kotlin.jvm.internal.e0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.actions.x1_2
import app.ui.home.k1_2
import app.ui.home.m1_2
import app.ui.home.n1_2
import androidx.compose.foundation.lazy.LazyListState as a0_2

fun autoScrollStarter(scope: CoroutineScope, pack: a0_2) {
    scope.launch {
        // Repeats the animated scroll; after a failure it logs and starts over
        while (true) {
            try {
                val spec = d_2.A(800, 0, androidx.compose.animation.core.LinearOutSlowInEasing, 2)
                val ref = e0_2()
                val scrollCallback: suspend n1_2.() -> Unit = {
                    d_2.c(0.0f, 32.0f, 0.0f, spec, k1_2(ref, this, 1))
                }

                // The scroll runs under PreventUserInput, so touches cannot take over the scroll
                // while it animates.
                pack.d(
                    x1_2.PreventUserInput,
                    scrollCallback
                )
            } catch (e: Exception) {
                e.printStackTrace()

                // A Default-priority call with m1_2(null) runs before the loop retries.
                pack.d(
                    x1_2.Default,
                    m1_2(null)
                )

                Log.d("AutoScroll", "exception in autoscroll $e")
            }
        }
    }
}
