package com.evroria.ui.presentation

import androidx.compose.material3.SheetState as v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * showSheet is cleared only after delayer.hide() returns. An exception there leaves it unchanged.
 */
suspend fun resetFlagCoroutine(delayer: v1_2, viewModel: MainViewModel) {
    delayer.hide()
    viewModel.showSheet.value = false
}
