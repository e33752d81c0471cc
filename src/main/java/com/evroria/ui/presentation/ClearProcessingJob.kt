package com.evroria.ui.presentation

import androidx.compose.material3.v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The sheet flag is cleared only once scrollState.a() has returned.
 */
suspend fun clearProcessingJob(scrollState: v1_2, viewModel: MainViewModel) {
    scrollState.a()
    viewModel.isBottomSheetVisible.set(false)
}
