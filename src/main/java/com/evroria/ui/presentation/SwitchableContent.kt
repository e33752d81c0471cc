package com.evroria.ui.presentation

import androidx.compose.runtime.Composer

/**
 * kind 0 renders BackButton; every other value, including negatives, renders CloseButton.
 */
class SwitchableContent(
    private val colorFilter: () -> Unit,
    private val modifier: v1.m_2,
    private val flags: Int,
    private val kind: Int) : (Composer, Int) -> Unit {

    private fun render(composer: Composer) {                  // Render the button selected by kind
        when (kind) {
             // The lowest bit of flags is always set, e.g. 2 becomes 3.
             0 -> BackButton(colorFilter, modifier, composer, flags or 1)
                 else -> CloseButton(colorFilter, modifier, composer, flags or 1)
        }
    }

    override operator fun invoke(composer: Composer, n: Int) = render(composer)
}
