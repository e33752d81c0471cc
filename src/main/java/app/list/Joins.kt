package app.list

// app.list.ListState is androidx.compose.foundation.lazy.LazyListState
typealias ListState = androidx.compose.foundation.lazy.LazyListState
