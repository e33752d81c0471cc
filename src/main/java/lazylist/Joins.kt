package lazylist

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListState

// lazylist.ItemScope is foundation's LazyItemScope
typealias ItemScope = androidx.compose.foundation.lazy.LazyItemScope

// lazylist.ListState is foundation's LazyListState
typealias ListState = LazyListState

// LazyListState.firstVisibleIndex() is firstVisibleItemIndex
fun LazyListState.firstVisibleIndex(): Int = firstVisibleItemIndex

// LazyListLayoutInfo.items() is visibleItemsInfo
fun LazyListLayoutInfo.items(): List<LazyListItemInfo> = visibleItemsInfo

// LazyListState.layoutInfo() is layoutInfo
fun LazyListState.layoutInfo(): LazyListLayoutInfo = layoutInfo
