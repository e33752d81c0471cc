/*
 * Draws over the scope's content with a vertical gradient from transparent to the Palette07 color,
 * limited to the lowest part of the height, and passes 13 to DrawContentLambda.
 */
package app.subscription3

import a2.u_2
import app.theme.AppColors
import com.evroria.ui.presentation.DrawContentLambda
import x1.e_2
import androidx.compose.ui.graphics.Brush

object ShimmerGradientWideLambda : Function1<e_2, Any> {

    override fun invoke(scope: e_2): Any {
        val colorStops = listOf(
            u_2.Transparent,
            u_2(AppColors.Palette07.toULong())
        )
        // The gradient starts at scope.size.height / 1.1; e.g. 330 gives a span of 300 to 330.
        val horizontalGradient = Brush.verticalGradient(
            colorStops,
            scope.size.height / 1.1f,
            scope.size.height
        )

        // The value onDrawWithContent returns is handed back to the caller as Any.
        return scope.onDrawWithContent(DrawContentLambda(horizontalGradient, 13))
    }
}
