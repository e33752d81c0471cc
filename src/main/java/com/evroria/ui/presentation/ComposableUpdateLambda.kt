/*
 * Calls LoweredCalls.CancelPackLoader with the composer and the stored flags OR 1, ignoring the
 * changed argument.
 */
package com.evroria.ui.presentation

import androidx.compose.runtime.Composer as ComposerHandle

class ComposableUpdateLambda(private val changedFlags: Int) : Function2<ComposerHandle, Int, Unit> {
    override fun invoke(composer: ComposerHandle, changed: Int) =
        LoweredCalls.CancelPackLoader(composer, changedFlags or 1)
}
