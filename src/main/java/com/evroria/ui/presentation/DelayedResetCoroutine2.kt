package com.evroria.ui.presentation

import androidx.compose.material3.SheetState as v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel

class DelayedResetCoroutine2(
    private val timer: v1_2,
    private val viewModel: MainViewModel
) {

    suspend operator fun invoke(): Any = invokeSuspend()

    private suspend fun invokeSuspend(): Any {
        // isResetPending is cleared only after hide() completes. If hide() throws, the flag is left
        // unchanged.
        timer.hide()
        viewModel.isResetPending.value = false
        return Unit
    }
}
