package com.evroria.ui.presentation

import androidx.compose.material3.SheetState as v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import observable.b

class LoadingResetCoroutine2(
    val loadingFlow: v1_2,
    val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The sheet is hidden only after hide() on the state returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        loadingFlow.hide()
        viewModel.isSheetVisible.b(false)
    }
}
