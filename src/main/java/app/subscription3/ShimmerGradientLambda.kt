package app.subscription3

import a2.u_2
import app.theme.AppColors
import com.evroria.ui.presentation.DrawContentLambda
import app.util3.w9_2
import x1.e_2

object ShimmerGradientLambda : Function1<e_2, Any> {
    override fun invoke(scope: e_2): Any {
        val colorStops = listOf(
            u_2.k,
            AppColors.Palette07
        )
        // Fixed span from 0 to 500, whatever the drawing size, unlike the Half and Wide variants.
        val horizontalGradient = w9_2.o(
            colorStops,
            0f,
            500f
        )
        return scope.a(DrawContentLambda(horizontalGradient, 11))
    }
}
