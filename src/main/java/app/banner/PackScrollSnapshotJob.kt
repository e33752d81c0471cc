/*
 * Suspends while feeding scroll snapshots from listState into packScrollCollector with variant 0.
 */
package app.banner

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import pb.RpcRecordPayment
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

internal suspend fun packScrollSnapshotJob(
    listState: LazyListState,
    packages: List<RpcRecordPayment.TemplatePackage>,
    categoryName: String,
) {
    try {
        snapshotFlow(ModelCountProvider(listState, 1)).collect(packScrollCollector(packages, categoryName, 0))
    } catch (e: Exception) {
        // Cancellation is rethrown so the coroutine stops normally; any other error is logged and
        // ends the job.
        if (e is CancellationException) throw e
        Log.i("Snapshot error ", e.toString())
    }
}
