/*
 * Emits block's result again whenever the snapshot state block reads changes.
 */
package snapshot

import kotlinx.coroutines.flow.Flow

// snapshot.FlowFactory.snapshotFlow is Compose's snapshotFlow
object FlowFactory {
    fun <T> snapshotFlow(block: () -> T): Flow<T> = androidx.compose.runtime.snapshotFlow(block)
}
