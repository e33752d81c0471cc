package tf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

// tf.FlowFactory.fromSnapshot(block) is Compose's snapshotFlow(block), its null readings left out (the collectors
// take non-null values)
object FlowFactory {
    fun <T : Any> fromSnapshot(block: () -> T?): Flow<T> = androidx.compose.runtime.snapshotFlow(block).filterNotNull()
}
