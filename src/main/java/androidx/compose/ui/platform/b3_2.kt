package androidx.compose.ui.platform

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Collects a snapshot flow into [state]: each value read is written to it. */
class b3_2<T>(private val state: MutableState<T>, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        state.value = value
    }
}
