package z0

import androidx.compose.foundation.pager.PagerState

// z0.g0_2 is foundation's PagerState
typealias g0_2 = PagerState

// PagerState.j() is its currentPage
fun PagerState.j(): Int = currentPage

typealias ItemIndexProvider = androidx.compose.foundation.pager.PagerState
