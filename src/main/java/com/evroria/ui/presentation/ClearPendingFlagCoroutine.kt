package com.evroria.ui.presentation

import androidx.compose.material3.v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel

internal suspend fun clearPendingFlag(flow: v1_2, viewModel: MainViewModel) {
    // The sheet flag is cleared only after flow.a() returns.
    flow.a()
    viewModel.bottomSheetVisible.value = false
}
