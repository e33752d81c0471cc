package com.evroria.ui.presentation

import androidx.compose.material3.v1_2
import com.evroria.legacy.app.viewmodel.MainViewModel

class DelayedResetCoroutine2(
    private val timer: v1_2,
    private val viewModel: MainViewModel
) {

    suspend operator fun invoke(): Any = invokeSuspend()

    private suspend fun invokeSuspend(): Any {
        // isResetPending is cleared only after a() completes. If a() throws, the flag is left
        // unchanged.
        timer.a()
        viewModel.isResetPending.value = false
        return Unit
    }
}
