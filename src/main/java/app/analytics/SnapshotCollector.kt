package app.analytics

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import androidx.compose.ui.platform.b3_2
import pb.RpcRecordPayment
import snapshot.FlowFactory
import app.ui.subscription.m0
import app.ui.subscription.count

class SnapshotCollector(
    private val gridState: m0,
    private val templatePackage: RpcRecordPayment.TemplatePackage
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The package grid's form: the caller remembers this and hands it to LaunchedEffect as its block
    constructor(
        gridState: m0,
        templatePackage: RpcRecordPayment.TemplatePackage,
        continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(gridState, templatePackage)

    // The effect block: collects until the effect is cancelled
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = collect()

    /**
     * Suspends while the count flow is collected; any exception but cancellation is logged at
     * info level and swallowed, so collect returns normally.
     */
    suspend fun collect() {
        try {
            val countFlow = FlowFactory.snapshotFlow { gridState.count }
            val collector = b3_2(templatePackage, 2)
            countFlow.collect(collector)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            Log.i("Snapshot error ", e.toString())
        }
    }
}
