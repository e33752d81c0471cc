package com.evroria.ui.presentation

import androidx.compose.material3.SheetState as v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel

internal suspend fun clearFlag(flow: v1_2, viewModel: MainViewModel) {
    // The sheet flag is cleared only after flow.hide() returns.
    flow.hide()
    viewModel.bottomSheetVisible.value = false
}
