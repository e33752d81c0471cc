package app.banner

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import w0.a0_2
import androidx.compose.runtime.snapshotFlow

class HomeSnapshotCollector(private val listState: a0_2, private val items: List<Any>) {

        /**
         * Any exception but cancellation is logged and swallowed, so the caller never sees it.
         */
        suspend fun collect() {
            try {

                // Modes 2 and 1 select the home-page tracking path.
                snapshotFlow(ModelCountProvider(listState, 2)).collect(ScrollEventTracker(items, 1))
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Log.i("Snapshot error ", e.toString())
            }
        }
    }
