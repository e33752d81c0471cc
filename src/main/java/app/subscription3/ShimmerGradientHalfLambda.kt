package app.subscription3

import a2.u_2
import app.theme.AppColors
import com.evroria.ui.presentation.DrawContentLambda
import x1.e_2
import androidx.compose.ui.graphics.Brush

object ShimmerGradientHalfLambda : Function1<e_2, Any> {

    override fun invoke(scope: e_2): Any {
        val colorStops = listOf(
            u_2.Transparent,
            u_2(AppColors.Palette07.toULong())
        )
        // The gradient starts at two thirds of scope.size.height; e.g. 300 gives a span of 200 to
        // 300.
        val horizontalGradient = Brush.verticalGradient(
            colorStops,
            scope.size.height / 1.5f,
            scope.size.height
        )

        return scope.onDrawWithContent(DrawContentLambda(horizontalGradient, 12))
    }
}
