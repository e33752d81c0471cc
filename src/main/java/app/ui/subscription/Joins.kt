package app.ui.subscription

import androidx.compose.foundation.lazy.grid.LazyGridState

// app.ui.subscription.m0 is foundation's LazyGridState
typealias m0 = LazyGridState

// LazyGridState.count is its firstVisibleItemIndex
val LazyGridState.count: Int get() = firstVisibleItemIndex

// LazyGridState.g() is its firstVisibleItemIndex
fun LazyGridState.g(): Int = firstVisibleItemIndex
