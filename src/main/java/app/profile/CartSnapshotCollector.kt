/*
 * Collects a snapshot flow built from the index provider and hands each emitted value to
 * ProfileEventCollector in kind 2 mode, together with the current order.
 */
package app.profile

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import app.banner.toolIdSupplier
import app.items.OrderItem
import app.pager.ItemIndexProvider
import com.evroria.legacy.app.viewmodel.MainViewModel
import androidx.compose.runtime.snapshotFlow

suspend fun CartSnapshotCollector(
    indexProvider: ItemIndexProvider,
    viewModel: MainViewModel,
    order: OrderItem?
) {
    // Kind 2 is the mode used for a single order; PageSnapshotCollector passes 1 with a template
    // list instead.
    val kind = 2
    try {
        snapshotFlow(toolIdSupplier(indexProvider)).collect(ProfileEventCollector(viewModel, order, indexProvider, kind))
    } catch (e: Exception) {
        // Rethrown so the caller's coroutine still sees its own cancellation.
        if (e is CancellationException) throw e
        // Any other failure is only logged and ends collection for good, with no retry.
        Log.i("Snapshot error ", e.toString())
    }
}
