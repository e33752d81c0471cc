package z0

// z0.ItemIndexProvider is androidx.compose.foundation.pager.PagerState
typealias ItemIndexProvider = androidx.compose.foundation.pager.PagerState

// z0.g0_2 is androidx.compose.foundation.pager.PagerState
typealias g0_2 = androidx.compose.foundation.pager.PagerState
