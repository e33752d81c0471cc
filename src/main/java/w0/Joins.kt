package w0
// w0.a0_2 is androidx.compose.foundation.lazy.LazyListState
typealias a0_2 = androidx.compose.foundation.lazy.LazyListState

// w0.c_2 is foundation's LazyItemScope (an item's content scope)
typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope

// w0's LazyListState.a_3 is the list's layout info (LazyListState.layoutInfo)
val androidx.compose.foundation.lazy.LazyListState.a_3: androidx.compose.foundation.lazy.LazyListLayoutInfo
    get() = layoutInfo

// LazyListLayoutInfo.a_3 is its orientation's ordinal (0 vertical, 1 horizontal)
val androidx.compose.foundation.lazy.LazyListLayoutInfo.a_3: Int get() = orientation.ordinal

// LazyListLayoutInfo.c is its viewport size
val androidx.compose.foundation.lazy.LazyListLayoutInfo.c: androidx.compose.ui.unit.IntSize get() = viewportSize

// IntSize.d() is the viewport's extent along the list (its height)
fun androidx.compose.ui.unit.IntSize.d(): Int = height
