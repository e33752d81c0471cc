package com.evroria.ui.presentation

import androidx.compose.material3.SheetState as v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

class ResetLoadingCoroutine(
    val snackbarHostState: v1_2,
    val mainViewModel: MainViewModel,
) {
    // Waits until the state's suspending call completes, then clears the flag.
    suspend operator fun invoke(scope: CoroutineScope) {
        // If this call throws, cancellation included, the sheet's flag is not reset.
        snackbarHostState.hide()

        mainViewModel.showBottomSheet.set(false) // the hidden sheet's own flag, as the other sheets' hide coroutines clear it
    }
}
