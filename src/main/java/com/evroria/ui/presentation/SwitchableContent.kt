/*
 * Wraps a back or close button as a composable lambda chosen by kind: 0 gives BackButton and any
 * other value CloseButton. Each gets the stored callback and modifier, plus the flags with bit 0
 * set.
 */
package com.evroria.ui.presentation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class SwitchableContent(
    private val colorFilter: () -> Unit,
    private val modifier: Modifier,
    private val flags: Int,
    private val kind: Int) : (Composer, Int) -> Unit {

    private fun render(composer: Composer) {                  // Render the button selected by kind
        when (kind) {
             0 -> LoweredCalls.BackButton(colorFilter, modifier, composer, flags or 1)
                 else -> LoweredCalls.CloseButton(colorFilter, modifier, composer, flags or 1)
        }
    }

    override operator fun invoke(composer: Composer, n: Int) = render(composer)
}
