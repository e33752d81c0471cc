package com.evroria.ui.presentation

import androidx.compose.material3.SheetState as v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * If hide() throws or the coroutine is cancelled, the flag stays set.
 */
class resetFlag(
    private val sheetState: v1_2,
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Waits for the sheet call to finish, then clears the visibility flag
        sheetState.hide()
        viewModel.bottomSheetVisible.value = false
    }
}
