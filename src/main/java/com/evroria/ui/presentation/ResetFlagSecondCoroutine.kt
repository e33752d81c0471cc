package com.evroria.ui.presentation

import androidx.compose.material3.SheetState as v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * Same order as resetFlagCoroutine: the sheet is hidden only once delayer.hide() returns.
 */
suspend fun resetFlagSecondCoroutine(delayer: v1_2, viewModel: MainViewModel) {
    delayer.hide()
    viewModel.showSheet.value = false
}
