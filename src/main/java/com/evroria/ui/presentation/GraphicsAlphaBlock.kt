/*
 * Shrinks a graphics layer uniformly: the scale is 0.7 when active or when neither locked nor
 * highlighted, otherwise 0.5, so inactive and locked gives 0.5.
 */
package com.evroria.ui.presentation

import androidx.compose.ui.graphics.GraphicsLayerScope

class GraphicsAlphaBlock(
    private val isActive: Boolean,
    private val isLocked: Boolean,
    private val isHighlighted: Boolean
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        val scale = if (isActive || (!isLocked && !isHighlighted)) 0.7f else 0.5f
        graphicsLayer.scaleX = scale
        graphicsLayer.scaleY = scale
    }
}
