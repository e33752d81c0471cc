/*
 * Holds the arguments of one LabelButton call and, as a (Composer, Int) function, calls
 * LabelButton again with those same arguments whenever it is invoked.
 */
package com.evroria.ui.presentation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ComposableWrapperLambda(
    private val tagId: Int,
    private val enabled: Boolean,
    private val loading: Boolean,
    private val onClick: () -> Unit,
    private val label: String,
    private val colors: Modifier,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    /**
     * The Int argument is ignored, and the stored changed flags are passed on with their lowest
     * bit set.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // Re-runs the button with the same arguments when its scope is recomposed
        LoweredCalls.LabelButton(tagId, enabled, loading, onClick, label, colors, composer, changed or 1, defaults)
    }
}
