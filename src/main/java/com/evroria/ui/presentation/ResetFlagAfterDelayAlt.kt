package com.evroria.ui.presentation

import androidx.compose.material3.SheetState as v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel

suspend fun resetFlagAfterDelayAlt(
    delayMs: v1_2,
    viewModel: MainViewModel
) {                                         // Clear the bottom sheet flag once the suspending call returns
    // Flag stays set when hide() throws or the coroutine is cancelled.
    delayMs.hide()
    viewModel.showBottomSheet.value = false
}
