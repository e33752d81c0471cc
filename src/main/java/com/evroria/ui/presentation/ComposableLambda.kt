/*
 * A composable function object that draws LoweredCalls.LottieLoader for a fixed loader index and
 * ignores the changed value it is given.
 */
package com.evroria.ui.presentation

import androidx.compose.runtime.Composer

class ComposableLambda(
    private val loaderIndex: Int,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changedInput: Int) {
        LoweredCalls.LottieLoader(loaderIndex, composer, changed or 1)
    }
}
