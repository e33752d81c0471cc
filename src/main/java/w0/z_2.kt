package w0

import androidx.compose.foundation.lazy.LazyListState
import kotlin.coroutines.Continuation

/**
 * The scroll step of LazyListState.scrollToItem: the list [state], the item [index] to bring to the
 * top and the [scrollOffset] into it (app.ui.home.v1_2.c runs it).
 */
class z_2(
    val state: LazyListState,
    val index: Int,
    val scrollOffset: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
)
