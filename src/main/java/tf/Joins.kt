package tf

import kotlinx.coroutines.flow.Flow

// tf.FlowFactory.fromSnapshot(block) is Compose's snapshotFlow(block)
object FlowFactory {
    fun <T> fromSnapshot(block: () -> T): Flow<T> = androidx.compose.runtime.snapshotFlow(block)
}
