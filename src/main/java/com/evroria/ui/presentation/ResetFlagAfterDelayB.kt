package com.evroria.ui.presentation

import androidx.compose.material3.SheetState as v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * Clears the bottom sheet flag once the suspending call on [delayMs] returns.
 */
suspend fun resetFlagAfterDelayB(
    delayMs: v1_2,
    viewModel: MainViewModel
) {
    // A throw or cancellation inside hide() leaves the flag set.
    delayMs.hide()
    viewModel.showBottomSheet.value = false
}
