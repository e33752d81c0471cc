package app.videopreview

import android.util.Log
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.snapshotFlow
import app.items.CreationItem
import app.pelvevo.CountLambda
import app.profile.ProfileEventCollector
import kotlin.coroutines.cancellation.CancellationException

/**
 * Collects until the coroutine ends; any exception from the flow or the collector is logged, not
 * rethrown, except cancellation, which is rethrown.
 */
suspend fun saveSnapshot(listState: LazyGridState, items: List<CreationItem>, packageName: String, sourceName: String) {
    try {
        snapshotFlow(CountLambda(listState, 3)).collect(ProfileEventCollector(3, packageName, sourceName, items))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.i("Snapshot error ", e.toString())
    }
}
