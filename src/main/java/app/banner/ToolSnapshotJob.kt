package app.banner

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import app.homescreen.HomeFlowCollector
import app.ui.actions.BannersSource
import pb.RpcRecordPayment
import z0.ItemIndexProvider
import androidx.compose.runtime.snapshotFlow

/**
 * Passes each snapshot of the current index to HomeFlowCollector. Exceptions other than
 * cancellation are logged, not rethrown, so the job simply ends.
 */
internal suspend fun toolSnapshotJob(
    itemIndexProvider: ItemIndexProvider,
    currentTool: kotlin.jvm.internal.Ref.IntRef,
    bannersSource: BannersSource<List<RpcRecordPayment.Banner>>,
) {
    try {
        snapshotFlow(toolIdSupplier(itemIndexProvider)).collect(
            HomeFlowCollector(
                3,
                currentTool,
                bannersSource,
            ),
        )
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.i("Snapshot error ", e.toString())
    }
}
