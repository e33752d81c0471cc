package com.evroria.ui.presentation

import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Waits for the sheet state's suspending call, then clears the bottom sheet flag.
 */
class ClearFlagCoroutine2(
    val sheetState: androidx.compose.material3.SheetState,
    val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The flag is cleared only after sheetState.hide() returns; if that call throws or the coroutine
     * is cancelled, the flag stays set.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        viewModel.showBottomSheet.set(false)
    }
}
