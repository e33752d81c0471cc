package carousel

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The looping list's effect once its items were rotated so the first visible one comes first:
 * scrolls the list back to its first item on the list's own scope.
 */
class CarouselScrollEffect(
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(effectScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        scope.launch { listState.scrollToItem(0) }
        return Unit
    }
}
