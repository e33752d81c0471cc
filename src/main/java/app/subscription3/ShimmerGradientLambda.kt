/*
 * Draws over the scope's content with a vertical gradient from transparent to the Palette07 color,
 * passing 11 to DrawContentLambda.
 */
package app.subscription3

import a2.u_2
import app.theme.AppColors
import com.evroria.ui.presentation.DrawContentLambda
import x1.e_2
import androidx.compose.ui.graphics.Brush

object ShimmerGradientLambda : Function1<e_2, Any> {
    override fun invoke(scope: e_2): Any {
        val colorStops = listOf(
            u_2.Transparent,
            u_2(AppColors.Palette07.toULong())
        )
        // The span is fixed at 0 to 500 whatever scope.size.height is.
        val horizontalGradient = Brush.verticalGradient(
            colorStops,
            0f,
            500f
        )
        return scope.onDrawWithContent(DrawContentLambda(horizontalGradient, 11))
    }
}
