package androidx.compose.ui.platform

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects a snapshot flow. Kind 4 writes each value read into its state; kinds 1 to 3 (the main
 * screen's data store, a package grid's first visible index, the profile's tool id) read the flow
 * only: what they did with a value stands nowhere in the tree.
 */
class b3_2(private val target: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (target as? MutableState<Any?>)?.value = value
    }
}
