package app.banner

import android.util.Log
import app.flow.FlowFactory
import androidx.compose.foundation.lazy.LazyListState as ListState

class SnapshotSaveCoroutine(
    private val listState: ListState,
    private val items: List<*>,
    private val onPreview: String
) {
    /**
     * Any Exception, including coroutine cancellation, is only logged, so callers never see a
     * failure.
     */
    suspend fun saveSnapshot() {
        try {
            FlowFactory.observeSnapshot(ListStateProbe(listState, 3))
                .collect(PackScrollCollector(1, onPreview, items))
        } catch (e: Exception) {
            Log.i("Snapshot error ",  e.toString())
        }
    }
}
