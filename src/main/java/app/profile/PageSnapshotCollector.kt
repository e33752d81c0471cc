/*
 * Collects a snapshot flow built from the index provider and hands each emitted value to
 * ProfileEventCollector in kind 1 mode, together with the template list.
 */
package app.profile

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import app.banner.toolIdSupplier
import pb.RpcRecordPayment
import app.pager.ItemIndexProvider
import com.evroria.legacy.app.viewmodel.MainViewModel
import androidx.compose.runtime.snapshotFlow

suspend fun PageSnapshotCollector(
    indexProvider: ItemIndexProvider,
    viewModel: MainViewModel,
    items: List<RpcRecordPayment.Template>?
) {
    // Kind 1 is the template-list mode; CartSnapshotCollector passes 2 with an order.
    val kind = 1
    try {
        snapshotFlow(toolIdSupplier(indexProvider)).collect(ProfileEventCollector(viewModel, items, indexProvider, kind))
    } catch (e: Exception) {
        // Rethrown so coroutine cancellation still reaches the caller.
        if (e is CancellationException) throw e
        // Any other failure is only logged and stops collection.
        Log.i("Snapshot error ", e.toString())
    }
}
