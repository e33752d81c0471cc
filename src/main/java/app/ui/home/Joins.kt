package app.ui.home

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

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
