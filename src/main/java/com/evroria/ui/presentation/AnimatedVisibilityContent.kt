/*
 * Supplies the content of an animated visibility block as a function of scope, composer and change
 * flags. It builds a modifier chain from a remembered graphics layer block, a clip to shape, a
 * square size and a background picked by isVisible. A remembered click action is added only when
 * onClick is set. Each remembered value lives in its own replaceable group so its slot keeps a
 * stable position between compositions, and the finished modifier is handed to v0.q_2.a.
 */
package com.evroria.ui.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

class AnimatedVisibilityContent(
    val isVisible: Boolean,
    val isSelected: Boolean,
    val isSecondarySelected: Boolean,
    val shape: Shape,
    val elevation: Float,
    val colorA: Long,
    val colorB: Long,
    val onClick: ((Int) -> Unit)?,
    val position: Int,
    changed: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changedFlags: Int
    ) {
        var modifier: Modifier = Modifier
        val composerImpl = composer as Composer

        // Remembered graphics layer block, recreated when any of the three flags changes
        composerImpl.startReplaceableGroup(1618982084)
        // Plain or, not ||, so all three changed calls run on every pass and the slots they
        // compare against stay aligned.
        val stateChanged = composerImpl.changed(isVisible as Any?) or composerImpl.changed(isSelected as Any?) or composerImpl.changed(isSecondarySelected as Any?)
        var layerBlock = composerImpl.rememberedValue()
        // A new layer block is built when any flag changed or the slot holds Composer.Empty.
        if (stateChanged || layerBlock === Composer.Empty) {
            layerBlock = GraphicsAlphaBlock(isVisible, isSelected, isSecondarySelected)
            composerImpl.updateRememberedValue(layerBlock)
        }
        composerImpl.endReplaceableGroup()

        val layered = modifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
        // elevation sets both width and height in dp, so 24f gives a 24 by 24 box; the Long colour
        // is read as a packed ULong colour, colorA when visible and colorB otherwise.
        val n = layered.clip(shape).size(elevation.dp).background(Color((if (isVisible) colorA else colorB).toULong()), shape)

        val clickHandler = onClick
        if (clickHandler != null) {
            // Remembered click action, recreated when the handler or the position changes
            composerImpl.startReplaceableGroup(511388516)
            val handlerChanged = composerImpl.changed(clickHandler)
            val shouldUpdate = composerImpl.changed(position as Any?) or handlerChanged
            var clickAction = composerImpl.rememberedValue()
            if (shouldUpdate || clickAction === Composer.Empty) {
                // Id 0 makes the action call clickHandler with position, for example position 3
                // calls the handler with 3.
                clickAction = ProfileRenameAction(clickHandler, position, 0)
                composerImpl.updateRememberedValue(clickAction)
            }
            composerImpl.endReplaceableGroup()
            modifier = modifier.clickable(onClick = clickAction as () -> Unit)
        }

        // modifier is still the empty Modifier when onClick is null, so no click handling is
        // added, and n comes first so the click follows the clipped, sized box.
        v0.q_2.a(n.then(modifier), composerImpl, 0)
    }
}
