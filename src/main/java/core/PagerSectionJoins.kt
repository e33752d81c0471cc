package core

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import app.util3.AppUtils
import com.evroria.legacy.app.viewmodel.MainViewModel

// core.pagerSection(pagesSize, pagerState, viewModel) is AppUtils.pagerSection(viewModel, pagesSize, pagerState), the pager's page indicators
@Composable
fun pagerSection(pagesSize: Int, pagerState: PagerState, viewModel: MainViewModel) =
    AppUtils.pagerSection(viewModel, pagesSize, pagerState)
