/*
 * Advances a pager one page every 3.5 seconds until its coroutine is cancelled, wrapping from the
 * last page back to the first.
 */
package com.evroria.ui.presentation

import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlinx.coroutines.delay
import androidx.compose.foundation.pager.PagerState as ItemIndexProvider

suspend fun autoAdvancePagerJob(pagerState: ItemIndexProvider, pagesCount: Int, viewModel: MainViewModel) {
        while (true) {
            delay(timeMillis = 3500)

            when (pagerState.currentPage) {
                // This is the wrap case: with 3 pages, page 2 scrolls back to 0, and the view
                // model's page number and page state are reset to 0 and 4.
                pagesCount - 1 -> {
                    if (pagesCount >= 1) {
                        pagerState.animateScrollToPage(0)
                        viewModel.pageNumber.value = 0
                        viewModel.pageState.value = 4
                    }
                }

                else -> {
                    // Otherwise page 0 of 3 moves to page 1, and a page past the end is left where
                    // it is.
                    if (pagerState.currentPage + 1 < pagesCount) {
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                }
            }
        }
    }
