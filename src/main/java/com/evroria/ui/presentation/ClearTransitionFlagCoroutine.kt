/*
 * Suspends until the Material3 sheet has finished hiding, then passes false to the view model's
 * isStatePending holder through b.
 */
package com.evroria.ui.presentation

import com.evroria.legacy.app.viewmodel.MainViewModel
import kotlinx.coroutines.CoroutineScope
import observable.a
import observable.b

class ClearTransitionFlagCoroutine(
    val hostState: androidx.compose.material3.SheetState,
    val viewModel: MainViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        hostState.hide()
        viewModel.isStatePending.b(false)
    }
}
