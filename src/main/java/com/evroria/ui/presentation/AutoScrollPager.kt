package com.evroria.ui.presentation

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * Keeps the home carousel turning: while it is composed, the pager advances every 3.5 s and wraps
 * to the first page after the last (autoAdvancePagerJob). A new page count restarts the loop.
 */
@Composable
fun AutoScrollPager(viewModel: MainViewModel, pagesCount: Int, pagerState: PagerState) {
    LaunchedEffect(pagerState, pagesCount) {
        autoAdvancePagerJob(pagerState, pagesCount, viewModel)
    }
}
