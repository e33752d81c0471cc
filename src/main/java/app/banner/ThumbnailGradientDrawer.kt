/*
 * Builds a vertical gradient from transparent at mid-height to the palette overlay color at the
 * bottom edge and draws it behind the content. It is shaped as a CacheDrawScope function for
 * drawWithCache, so the brush is rebuilt only when the size changes.
 */
package app.banner

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.theme.AppColors.Palette07 as ThumbnailOverlayColor

object ThumbnailGradientDrawer : (CacheDrawScope) -> DrawResult {
    override fun invoke(drawScope: CacheDrawScope): DrawResult {
        val brush = Brush.verticalGradient(
            listOf(Color.Transparent, Color(ThumbnailOverlayColor.toULong())),
            startY = drawScope.size.height / 2f,
            endY = drawScope.size.height,
        )
        return drawScope.onDrawBehind { drawRect(brush = brush) }
    }
}
