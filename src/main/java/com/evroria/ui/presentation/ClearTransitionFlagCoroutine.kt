package com.evroria.ui.presentation

import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

class ClearTransitionFlagCoroutine(
    val hostState: androidx.compose.material3.SheetState,
    val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs first; isStatePending changes only after this call returns.
        hostState.hide()
        viewModel.isStatePending.set(false)
    }
}
