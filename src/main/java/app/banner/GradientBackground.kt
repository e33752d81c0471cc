package app.banner

import com.evroria.ui.presentation.DrawContentLambda

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush

/**
 * Vertical gradient from Color.Transparent to Palette07, drawn through DrawContentLambda kind 4.
 */
object GradientBackground : Function1<CacheDrawScope, Any?> {
    override fun invoke(drawScope: CacheDrawScope): Any? {
        // Starts at a third of drawScope.size.height and ends at its full value. For example,
        // 300 gives a gradient from 100 to 300.
        val gradient = Brush.verticalGradient(
            listOf(Color.Transparent, Color(app.theme.AppColors.Palette07.toULong())),
            drawScope.size.height / 3,
            drawScope.size.height
        )

        return drawScope.onDrawWithContent(DrawContentLambda(gradient, 4))
    }
}
