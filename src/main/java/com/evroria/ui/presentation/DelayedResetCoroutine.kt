/*
 * Waits for the sheet state to finish hiding, then sets isBottomSheetVisible false; as a suspend
 * function it must run inside a coroutine.
 */
package com.evroria.ui.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState as v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * Hides the bottom sheet only after delayer.hide() returns.
 */
@OptIn(ExperimentalMaterial3Api::class)
suspend fun delayedResetCoroutine(
    delayer: v1_2,
    viewModel: MainViewModel
) {
    delayer.hide()
    viewModel.isBottomSheetVisible.set(false)
}
