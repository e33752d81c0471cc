package com.evroria.ui.presentation

import androidx.compose.material3.v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * The flag is hidden only after scrollState.a() returns.
 */
suspend fun clearLoadingJob(scrollState: v1_2, viewModel: MainViewModel) {
    scrollState.a()
    viewModel.isBottomSheetVisible.set(false)
}
