package app.pager

// app.pager.ItemIndexProvider is androidx.compose.foundation.pager.PagerState
typealias ItemIndexProvider = androidx.compose.foundation.pager.PagerState

// app.pager.ItemHolder is androidx.compose.foundation.pager.PagerState
typealias ItemHolder = androidx.compose.foundation.pager.PagerState

// ItemIndexProvider.currentIndex() is its currentPage
fun androidx.compose.foundation.pager.PagerState.currentIndex(): Int = currentPage
