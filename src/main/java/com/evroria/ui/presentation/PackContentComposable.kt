/*
 * Holds the arguments for a gradient button and forwards them unchanged to GradientButton when
 * caseIndex is 0, or to GradientBorderButton for any other value. Both receive the same six values
 * in the same order: title, the Brush stored in the field named modifier, the three Modifier
 * fields and the click handler.
 */
package com.evroria.ui.presentation

import androidx.compose.ui.graphics.Brush as p_2
import androidx.compose.ui.Modifier

// caseIndex selects which button composable is drawn.
class PackContentComposable(
    val title: String,
    val modifier: p_2,
    val primaryAction: Modifier,
    val secondaryAction: Modifier,
    val tertiaryAction: Modifier,
    val onClick: () -> Unit,
    val caseIndex: Int,
) {
    @androidx.compose.runtime.Composable
    fun renderContent() {
        when (caseIndex) {
            0 -> GradientButton(
                title,
                modifier,
                primaryAction,
                secondaryAction,
                tertiaryAction,
                onClick
            )
            else -> GradientBorderButton(
                title,
                modifier,
                primaryAction,
                secondaryAction,
                tertiaryAction,
                onClick
            )
        }
    }
}
