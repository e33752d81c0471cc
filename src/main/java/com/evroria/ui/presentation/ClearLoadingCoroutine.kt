/*
 * Clears the view model's isBottomSheetVisible flag after a suspending call on the sheet state
 * completes, running as a two-state suspend lambda. invoke builds a fresh instance through create
 * and runs it, so each start begins at label 0.
 */
package com.evroria.ui.presentation

import com.evroria.legacy.app.viewmodel.MainViewModel
import common.Results
import continuation.Continuation
import coroutine.SuspendLambda
import intrinsics.CoroutineSingletons
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material3.a

/**
 * Waits for [sheetState] to hide, then clears the view model's bottom sheet flag.
 */
class ClearLoadingCoroutine(
    val sheetState: androidx.compose.material3.v1_2,
    val viewModel: MainViewModel,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the sheet call starts and 1 while waiting on it; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>?) as ClearLoadingCoroutine)
            .invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Results.throwOnFailure(result)
        } else {
            Results.throwOnFailure(result)
            // Set before the call so that a later resumption lands in the state-1 branch and goes
            // straight to clearing the flag.
            label = 1
            if (sheetState.a(this) == suspended) {
                return suspended
            }
        }
        viewModel.isBottomSheetVisible.set(false)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> =
        ClearLoadingCoroutine(sheetState, viewModel, completion)
}
