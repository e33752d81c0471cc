/*
 * Watches the first visible index of listState and reports each change as an Explore scroll event
 * through ScrollEventTracker mode 0.
 */
package app.banner

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import w0.a0_2
import androidx.compose.runtime.snapshotFlow

class ExploreSnapshotCollector(private val listState: a0_2, private val items: List<Any>) {

    suspend fun collect() {
        try {


            snapshotFlow(ModelCountProvider(listState, 0)).collect(ScrollEventTracker(items, 0))
        } catch (e: Exception) {
            // Rethrown so that coroutine cancellation still stops the caller.
            if (e is CancellationException) throw e
            Log.i("Snapshot error ", e.toString())
        }
    }
}
