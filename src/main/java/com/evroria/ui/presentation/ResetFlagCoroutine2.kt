/*
 * Hides the sheet and waits for that to finish, then clears the view model's showBottomSheet flag.
 */
package com.evroria.ui.presentation

import androidx.compose.material3.SheetState as v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel

suspend fun resetFlagCoroutine2(sheetState: v1_2, viewModel: MainViewModel) {
    sheetState.hide()
    viewModel.showBottomSheet.value = false
}
