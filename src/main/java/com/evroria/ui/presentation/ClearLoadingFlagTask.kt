/*
 * Hides the bottom sheet, suspending until that finishes, and only then marks the view model's
 * sheet as closed.
 */
package com.evroria.ui.presentation

import androidx.compose.material3.SheetState
import com.evroria.legacy.app.viewmodel.MainViewModel

class ClearLoadingFlagTask(private val sheetState: SheetState, private val viewModel: MainViewModel) {
    suspend fun invoke() {
        sheetState.hide()
        viewModel.isSheetOpen.value = false
    }
}
