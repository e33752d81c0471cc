package pager

import androidx.compose.foundation.pager.PagerState

// pager.ItemIndexProvider is foundation's PagerState (the result pager whose page picks the creation)
typealias ItemIndexProvider = PagerState

// PagerState.currentIndex() is PagerState.currentPage
fun PagerState.currentIndex(): Int = currentPage
