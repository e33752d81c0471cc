package app.ui.home
// app.ui.home.MutableStateSlot is the home list's data, animation's MutableTransitionState of its items

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

// (AppUtils.mainContent's data)
typealias MutableStateSlot = androidx.compose.animation.core.MutableTransitionState<List<Any?>>

// app.ui.home.PaginatedLoader.awaitTaps(scope, onDoubleTap, onLongPress, onTap, defaults) is foundation's
// detectTapGestures on scope (the press handler at its default)
object PaginatedLoader {
    suspend fun awaitTaps(
        scope: PointerInputScope,
        onDoubleTap: ((Offset) -> Unit)?,
        onLongPress: ((Offset) -> Unit)?,
        onTap: ((Offset) -> Unit)?,
        defaults: Int,
    ) = scope.detectTapGestures(onDoubleTap = onDoubleTap, onLongPress = onLongPress, onTap = onTap)
}

// app.ui.home.v1_2 is foundation's ScrollableState (x0.m0, the lazy list state, implements it);
// v1_2.c(state, step) runs a scroll step on the state: w0.z_2 is scrollToItem's (item index and offset)
interface v1_2 : androidx.compose.foundation.gestures.ScrollableState {
    companion object {
        suspend fun c(state: androidx.compose.foundation.lazy.LazyListState, step: w0.z_2) =
            state.scrollToItem(step.index, step.scrollOffset)
    }
}
