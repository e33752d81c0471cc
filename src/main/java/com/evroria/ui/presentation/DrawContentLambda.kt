/*
 * A draw-with-content function object that draws a composable's own content and then fills its
 * whole area with a stored brush. The brush and drawType are fixed when the object is built, and
 * each call only uses drawType to pick a branch. A branch differs only in its blend mode and in
 * whether it catches exceptions.
 */
package com.evroria.ui.presentation

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Every drawType draws the content, then cachedImage over it with BlendMode.Multiply, except 12,
 * which draws cachedImage with the default blend mode.
 */
class DrawContentLambda(
    cachedImage: Brush,
    private val drawType: Int
) : (ContentDrawScope) -> Unit {
    /**
     * The constructor brush is kept in a private property, so every draw uses the same brush.
     */
    private val cachedImage: Brush = cachedImage

    override operator fun invoke(
        drawScope: ContentDrawScope
    ) {
        // Any drawType outside 0 to 14 takes the else branch, which draws like type 2.
        when (drawType) {
            // Types 0, 1 and 4 to 7 catch any Exception while drawing, then draw the content again
            // without the image.
            0 -> try {
                // drawScope is already typed ContentDrawScope, so this cast always succeeds and
                // changes nothing.
                drawScope as ContentDrawScope
                drawScope.drawContent()
                // With no offset or size given, drawRect covers the whole draw area. Multiply
                // scales each content colour by the brush colour, so white leaves the content as
                // it is, and a 0.5 grey brush turns a white pixel into 0.5 grey.
                drawScope.drawRect(cachedImage, blendMode = BlendMode.Multiply)
            } catch (e: Exception) {
                drawScope as ContentDrawScope
                drawScope.drawContent()
            }

            1 -> try {
                drawScope as ContentDrawScope
                drawScope.drawContent()
                drawScope.drawRect(cachedImage, blendMode = BlendMode.Multiply)
            } catch (e: Exception) {
                drawScope as ContentDrawScope
                drawScope.drawContent()
            }

            // This type has no try block, so any exception while drawing goes to the caller. The
            // same holds for types 3, 8 to 11, 13, 14 and the else branch.
            2 -> {
                drawScope as ContentDrawScope
                drawScope.drawContent()
                drawScope.drawRect(cachedImage, blendMode = BlendMode.Multiply)
            }

            3 -> {
                drawScope as ContentDrawScope
                drawScope.drawContent()
                drawScope.drawRect(cachedImage, blendMode = BlendMode.Multiply)
            }

            4 -> try {
                drawScope as ContentDrawScope
                drawScope.drawContent()
                drawScope.drawRect(cachedImage, blendMode = BlendMode.Multiply)
            } catch (e: Exception) {
                drawScope as ContentDrawScope
                drawScope.drawContent()
            }

            5 -> try {
                drawScope as ContentDrawScope
                drawScope.drawContent()
                drawScope.drawRect(cachedImage, blendMode = BlendMode.Multiply)
            } catch (e: Exception) {
                drawScope as ContentDrawScope
                drawScope.drawContent()
            }

            6 -> try {
                drawScope as ContentDrawScope
                drawScope.drawContent()
                drawScope.drawRect(cachedImage, blendMode = BlendMode.Multiply)
            } catch (e: Exception) {
                drawScope as ContentDrawScope
                drawScope.drawContent()
            }

            7 -> try {
                drawScope as ContentDrawScope
                drawScope.drawContent()
                drawScope.drawRect(cachedImage, blendMode = BlendMode.Multiply)
            } catch (e: Exception) {
                drawScope as ContentDrawScope
                drawScope.drawContent()
            }

            8 -> {
                drawScope as ContentDrawScope
                drawScope.drawContent()
                drawScope.drawRect(cachedImage, blendMode = BlendMode.Multiply)
            }

            9 -> {
                drawScope as ContentDrawScope
                drawScope.drawContent()
                drawScope.drawRect(cachedImage, blendMode = BlendMode.Multiply)
            }

            10 -> {
                drawScope as ContentDrawScope
                drawScope.drawContent()
                drawScope.drawRect(cachedImage, blendMode = BlendMode.Multiply)
            }

            11 -> {
                drawScope as ContentDrawScope
                drawScope.drawContent()
                drawScope.drawRect(cachedImage, blendMode = BlendMode.Multiply)
            }

            // With the default blend mode, an opaque brush hides the content completely, and a
            // see-through brush is laid over it.
            12 -> {
                drawScope as ContentDrawScope
                drawScope.drawContent()
                // Only type 12 draws with the default blend mode.
                drawScope.drawRect(cachedImage)
            }

            13 -> {
                drawScope as ContentDrawScope
                drawScope.drawContent()
                drawScope.drawRect(cachedImage, blendMode = BlendMode.Multiply)
            }

            14 -> {
                drawScope as ContentDrawScope
                drawScope.drawContent()
                drawScope.drawRect(cachedImage, blendMode = BlendMode.Multiply)
            }

            else -> {
                drawScope as ContentDrawScope
                drawScope.drawContent()
                drawScope.drawRect(cachedImage, blendMode = BlendMode.Multiply)
            }
        }
    }
}
