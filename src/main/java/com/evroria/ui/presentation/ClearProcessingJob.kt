package com.evroria.ui.presentation

import androidx.compose.material3.SheetState as v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The sheet flag is cleared only once scrollState.hide() has returned.
 */
suspend fun clearProcessingJob(scrollState: v1_2, viewModel: MainViewModel) {
    scrollState.hide()
    viewModel.isBottomSheetVisible.set(false)
}
