/*
 * Renders one lazy-list item inside a fade animation. It first works out whether the item is
 * selected, falls after the window or falls before it. It uses the selected index (onClick), the
 * item count (type) and a window of 4. These three flags go to AnimatedVisibilityContent with the
 * shape, offsets, callback and index.
 */
package com.evroria.ui.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape

internal class GridItemRenderer(
    private val onClick: Int,
    private val type: Int,
    private val state: Shape,
    private val modifier: Float,
    private val offsetX: Long,
    private val offsetY: Long,
    private val useDarkIcons: (Int) -> Unit,
) {
    // Number of items in the visible window around the selected index
    private val text: Int = 4

    @Composable
    fun LazyItemScope.renderItem(
        index: Int,
    ) {
        val isSelected = index == onClick
        // Half the window is 2. With a selection below 2, items from index 3 on are flagged.
        // Otherwise items from onClick+2 to type-1 are flagged, so onClick 5 and type 10 flag
        // indices 7 to 9.
        val isItemVisible = onClick.takeIf { it < text / 2 }?.let { index >= text - 1 }
            ?: onClick.takeIf { it >= text / 2 }?.let { index >= it + text / 2 && index <= type - text / 2 + 1 }
            ?: false
        // This needs onClick above 2. For example, onClick 5 and type 10 flag indices up to 3,
        // which also satisfies index below 7.
        val isItemHidden = index <= onClick - text / 2 && onClick > text / 2 && index < type - text + 1
        AnimatedVisibility(
            visible = true,
            enter = fadeIn(animationSpec = tween(durationMillis = 600)),
            exit = fadeOut(animationSpec = tween(durationMillis = 600))
        ) {
            AnimatedVisibilityContent(
                 isSelected, isItemHidden, isItemVisible,
                 state, modifier, offsetX, offsetY, useDarkIcons, index, 0
            )
        }
    }
}
