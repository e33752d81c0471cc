/*
 * Draws content with a vertical gradient from transparent to the Palette07 color, handed to
 * DrawContentLambda with the argument 9.
 */
package app.analytics

import a2.u_2
import com.evroria.ui.presentation.DrawContentLambda
import kotlin.jvm.functions.Function1
import app.theme.AppColors
import x1.e_2
import androidx.compose.ui.graphics.Brush

object GradientBorderDrawer : Function1<e_2, Any?> {

    override fun invoke(drawScope: e_2): Any? {
        val colors = listOf(u_2.Transparent, u_2(AppColors.Palette07.toULong()))
        // This is the gradient's start y: for height 300 the fade runs from y 100 to y 300.
        val borderWidth = drawScope.size.height / 3
        val radius = drawScope.size.height
        val brush = Brush.verticalGradient(colors, borderWidth, radius)
        return drawScope.onDrawWithContent(DrawContentLambda(brush, 9))
    }
}
