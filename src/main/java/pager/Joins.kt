package pager

import androidx.compose.foundation.pager.PagerState

// pager.ItemIndexProvider is foundation's PagerState
typealias ItemIndexProvider = PagerState

// PagerState.currentIndex() is its currentPage
fun PagerState.currentIndex(): Int = currentPage
