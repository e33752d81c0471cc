package z0

import androidx.compose.foundation.pager.PagerState

// z0.g0_2 is foundation's PagerState
typealias g0_2 = PagerState

// z0.h0_2 is foundation's LazyListState (the profile tabs' list state, v81.t)
typealias h0_2 = androidx.compose.foundation.lazy.LazyListState

// PagerState.j() is its currentPage
fun PagerState.j(): Int = currentPage

typealias ItemIndexProvider = androidx.compose.foundation.pager.PagerState
