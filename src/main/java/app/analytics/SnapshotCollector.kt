package app.analytics

import android.util.Log
import androidx.compose.ui.platform.b3_2
import pb.RpcRecordPayment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.lazy.grid.LazyGridState as m0

class SnapshotCollector(
    private val stateHolder: m0,
    private val templatePackage: RpcRecordPayment.TemplatePackage,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    // The effect block: the caller remembers this and hands it to LaunchedEffect.
    override suspend fun invoke(scope: CoroutineScope) = collect()

    /**
     * Suspends while the count flow is collected; any exception is logged at info level and
     * swallowed, so collect returns normally.
     */
    suspend fun collect() {
        try {
            val countFlow = snapshotFlow { stateHolder.firstVisibleItemIndex }
            val collector = b3_2(templatePackage, 2)
            countFlow.collect(collector)
        } catch (e: Exception) {
            Log.i("Snapshot error ", e.toString())
        }
    }
}
