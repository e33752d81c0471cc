/*
 * Launches a coroutine that reads d() from pack's metrics, subtracts 32 clamped at zero, and
 * passes pack with a z_2 built from that offset to v1_2.c.
 */
package ui.plan

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.home.v1_2
import w0.a0_2
import w0.z_2
import w0.*

fun autoScrollLauncher(scope: CoroutineScope, pack: a0_2) {

    scope.launch() {
        val scrollMetrics = pack.a_3
        val direction = scrollMetrics.a_3
        val layoutInfo = scrollMetrics.c
        // Both branches call d(), so direction never changes end.
        val end = when (direction) {
            0 -> layoutInfo.d()
            else -> layoutInfo.d()
        }
        val contentPadding: Int = 32
        // For example, end 100 gives 68 and end 20 gives 0.
        val scrollOffset = maxOf(0, end - contentPadding)
        v1_2.c(pack, z_2(pack, 0, scrollOffset, null))
    }
}
