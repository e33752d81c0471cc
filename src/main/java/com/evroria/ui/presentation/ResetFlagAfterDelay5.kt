package com.evroria.ui.presentation

import androidx.compose.material3.SheetState as v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel

suspend fun resetFlagAfterDelay5(
    delayMs: v1_2,
    viewModel: MainViewModel
) {                                         // Clear the bottom sheet flag once the suspending call returns
    // If hide() throws or is cancelled, the flag stays set.
    delayMs.hide()
    viewModel.showBottomSheet.value = false
}
