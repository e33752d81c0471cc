/*
 * Composable that forwards all its arguments unchanged to SquareIconButton, adding no layout or
 * behaviour.
 */
package com.evroria.ui.presentation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ActionContent(kind: Int, onClick: () -> Unit, modifier: Modifier, enabled: Boolean) {
    SquareIconButton(kind, onClick, modifier, enabled)
}
