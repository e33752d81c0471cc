/*
 * Fills the whole area of the given DrawScope with light gray.
 */
package app.banner

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color

object CanvasDrawer :  (DrawScope) -> Unit    {
        override fun invoke(g: DrawScope) {
            g.drawRect(Color.LightGray)
        }
    }
