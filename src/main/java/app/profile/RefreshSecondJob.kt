/*
 * Suspends while pagerState animates a scroll to page 1.
 */
package app.profile

import z0.g0_2

class RefreshSecondJob(private val pagerState: g0_2) {
    suspend fun refresh() {
        pagerState.animateScrollToPage(1)
    }
}
