package com.evroria.ui.presentation

import androidx.compose.material3.v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel

/**
 * Same order as resetFlagCoroutine: the sheet is hidden only once delayer.a() returns.
 */
suspend fun resetFlagSecondCoroutine(delayer: v1_2, viewModel: MainViewModel) {
    delayer.a()
    viewModel.showSheet.setValue(false)
}
