/*
 * Closes the bottom sheet: suspends until SheetState.hide() returns, then clears the view model's
 * isBottomSheetVisible flag.
 */
package com.evroria.ui.presentation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
class LoadingResetCoroutine(private val sheetState: SheetState, private val viewModel: MainViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The flag is cleared only after hide returns, so if this call is cancelled mid-animation
        // the flag stays true.
        sheetState.hide()
        viewModel.isBottomSheetVisible.value = false
    }
}
