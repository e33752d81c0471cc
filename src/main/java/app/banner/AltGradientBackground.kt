/*
 * Builds a vertical brush from Color.Transparent to Palette07 and passes it to onDrawWithContent
 * through DrawContentLambda with kind 5.
 */
package app.banner

import com.evroria.ui.presentation.DrawContentLambda

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Brush

object AltGradientBackground : Function1<CacheDrawScope, Any?> {
    override fun invoke(drawScope: CacheDrawScope): Any? {
        // Height 600 gives a band from 200 to 600.
        val gradient = Brush.verticalGradient(
            listOf(Color.Transparent, Color(app.theme.AppColors.Palette07.toULong())),
            drawScope.size.height / 3,
            drawScope.size.height
        )

        return drawScope.onDrawWithContent(DrawContentLambda(gradient, 5))
    }
}
