package com.evroria.ui.presentation

import androidx.compose.material3.SheetState as v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The flag is hidden only after scrollState.hide() returns.
 */
suspend fun clearLoadingJob(scrollState: v1_2, viewModel: MainViewModel) {
    scrollState.hide()
    viewModel.isBottomSheetVisible.set(false)
}
