/*
 * Hands onDrawWithContent a DrawContentLambda built from 14 and a vertical gradient from
 * transparent to the Palette07 color; the gradient runs from one third of the height to the
 * bottom, so for a 300-pixel height it spans y 100 to 300 and stays transparent above that.
 */
package app.videopreview

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import com.evroria.ui.presentation.DrawContentLambda

object GradientDrawer : (CacheDrawScope) -> DrawResult {
    override fun invoke(drawWithCache: CacheDrawScope): DrawResult {
        return drawWithCache.onDrawWithContent(
            DrawContentLambda(
                Brush.verticalGradient(
                    listOf(Color.Transparent, Color(AppColors.Palette07.toULong())),
                    drawWithCache.size.height / 3,
                    drawWithCache.size.height,
                ),
                14,
            ),
        )
    }
}
