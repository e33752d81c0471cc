package app.banner

import android.util.Log
import androidx.compose.runtime.snapshotFlow
import pb.RpcRecordPayment
import app.list.ListState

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
            snapshotFlow(ModelCountProvider(listState, 3))
                .collect(packScrollCollector(items as List<RpcRecordPayment.TemplatePackage>, onPreview, 1))
        } catch (e: Exception) {
            Log.i("Snapshot error ",  e.toString())
        }
    }
}
