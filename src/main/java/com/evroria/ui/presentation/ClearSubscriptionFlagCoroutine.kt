package com.evroria.ui.presentation

import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope

class ClearSubscriptionFlagCoroutine(
    val hostState: androidx.compose.material3.v1_2,
    val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Same steps as ClearTransitionFlagCoroutine: isStatePending changes only after this call
        // returns.
        hostState.a()
        viewModel.isStatePending.b(false)
    }
}
