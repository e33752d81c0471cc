/*
 * Observes a snapshot flow built from listState and the value 3, and hands each emission to a
 * collector built from items, onPreview and 1. It suspends until the flow completes or fails.
 */
package app.banner

import android.util.Log
import androidx.compose.runtime.snapshotFlow
import pb.RpcRecordPayment
import app.list.ListState
import kotlin.coroutines.cancellation.CancellationException

class SnapshotSaveCoroutine(
    private val listState: ListState,
    private val items: List<*>,
    private val onPreview: String
) {
    /**
     * Any Exception is only logged, except coroutine cancellation, which is rethrown to the
     * caller.
     */
    suspend fun saveSnapshot() {
        try {
            snapshotFlow(ModelCountProvider(listState, 3))
                .collect(packScrollCollector(items as List<RpcRecordPayment.TemplatePackage>, onPreview, 1))
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.i("Snapshot error ",  e.toString())
        }
    }
}
