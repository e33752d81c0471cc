package app.pager

// app.pager.ItemIndexProvider is androidx.compose.foundation.pager.PagerState
typealias ItemIndexProvider = androidx.compose.foundation.pager.PagerState
