/*
 * Suspends while pagerState animates a scroll to page 0.
 */
package app.profile

import z0.g0_2

class RefreshFirstJob(private val pagerState: g0_2) {
    suspend fun refresh() {
        pagerState.animateScrollToPage(0)
    }
}
